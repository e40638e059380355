package pictureconfig

import com.luck.picture.lib.config.SelectMimeType

object PictureConfigs {
    /** Pictures and videos alike. */
    fun defaultConfig(): Int = SelectMimeType.ofAll()
}
