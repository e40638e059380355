/*
 * Binds a social post row: the item goes to data binding, then the adapter sets up an optional
 * video entry, a tap on the status image, and an optional four-column photo grid. The video and
 * photo parts are shown or hidden on each bind, so recycled rows don't keep another post's media.
 * Taps open the video player or photo viewer from the row's context.
 */
package com.zaldalor.message.ui.adapter.my

import android.view.View
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.garrotix.mylibrary.divider.GradDivider
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterSocialListBinding
import com.zaldalor.message.ui.activity.tool.PhotoViewActivity
import com.zaldalor.message.ui.activity.tool.VideoPlayActivity
import com.zaldalor.message.ui.dto.tool.SocialListDto
import util.loadUrl
import ext.bindAdapter
import ext.gridLayoutManager
import util.orDefault
import util.setOnClick

class SocialListAdapter : XRvBindingPureDataAdapter<SocialListDto>(R.layout.adapter_social_list) {
    override fun onBindView(holder: XRvBindingHolder, position: Int, data: SocialListDto) {
        val binding = holder.getBinding<AdapterSocialListBinding>()
        binding.item = data

        // Only the first video is used. A null or empty list hides the video view.
        if (data.videos.orDefault(ArrayList()).size > 0) {
            binding.videoView.visibility = View.VISIBLE
            val video = data.videos?.get(0).orDefault("")
            // The video URL itself is passed to loadUrl for the image view.
            binding.imageView.loadUrl(video, 8f)
            binding.videoView.setOnClick {
                VideoPlayActivity.start(it.context, video)
            }
        } else {
            // The earlier click listener stays set, but the view is hidden, so it cannot be
            // tapped.
            binding.videoView.visibility = View.GONE
        }
        binding.statusImageView.setOnClick {
            // The viewer receives only the single status image, shown first. A null status_img
            // becomes an empty string.
            PhotoViewActivity.start(
                it.context,
                arrayListOf(data.status_img.orDefault("")),
                0
            )
        }

        // A null or empty photo list hides the grid. Otherwise its photos go to a nested
        // CircleImageAdapter.
        if (data.photos.orDefault(ArrayList()).size > 0) {
            binding.recyclerView.visibility = View.VISIBLE
            val pictures = data.photos.orDefault(ArrayList())
            binding.recyclerView.run {
                // Every bind builds a new inner adapter and hands it this item's photo list; the
                // divider is added on the row's first bind only.
                val adapter = CircleImageAdapter()
                // The grid has four columns.
                gridLayoutManager(4).bindAdapter(adapter)
                // Without this check, each rebind of a recycled row would add another divider and
                // stack the spacing.
                if (itemDecorationCount == 0) addItemDecoration(
                    GradDivider(
                        context,
                        4f,
                        4
                    )
                )
                // Data is set after the adapter is attached. Tapping a photo opens the viewer with
                // this post's photos only.
                adapter.setData(pictures)
            }
        } else {
            binding.recyclerView.visibility = View.GONE
        }
    }
}
