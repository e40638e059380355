package collector

import com.garrotix.mylibrary.util.img.ChoiceImageAdapter

object ImageCollector {
    /** The chosen images' paths, in the order shown. */
    fun collectPaths(adapter: ChoiceImageAdapter): List<String> = adapter.dataList.toList()
}
