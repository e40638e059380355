/*
 * Opens PictureSelector's gallery with GlideEngine as its image loader. GlideEngine answers every
 * load through Glide, and the picked items return to the caller's listener.
 */
package picture

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/** Opens the gallery for up to maxNum items of mimeType, the current selection ticked. */
object PictureHelper {
    /**
     * selected is passed as the starting selection, so the user sees and may change earlier picks,
     * up to maxNum in total.
     */
    fun open(
        activity: AppCompatActivity, selected: List<LocalMedia>, maxNum: Int,
        listener: OnResultCallbackListener<LocalMedia>, mimeType: Int, isCompress: Boolean
    ) {
        // Without a compress engine the picked files come as they are; isCompress only hides the original-size switch.
        PictureSelector.create(activity).openGallery(mimeType).setImageEngine(GlideEngine)
            .setMaxSelectNum(maxNum).setSelectedData(selected).isOriginalControl(!isCompress).forResult(listener)
    }

    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            // Loads the image at maxWidth × maxHeight pixels rather than at the view's own size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        /**
         * Album covers and grid thumbnails load exactly like a full image.
         */
        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)

        /**
         * Pauses or resumes all of Glide's requests for this context as the selector asks.
         */
        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}
