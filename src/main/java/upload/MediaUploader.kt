/*
 * Uploads picked media through ImageUploader, one after another, using each item's realPath.
 */
package upload

import androidx.lifecycle.LifecycleOwner
import com.luck.picture.lib.entity.LocalMedia

object MediaUploader {
    fun upload(owner: LifecycleOwner, media: List<LocalMedia>, listener: ImageUploader.UploadListener) =
        ImageUploader.upload(owner, media.map { it.realPath }, listener)
}
