/*
 * Plays the video at the url extra in a VideoView with standard MediaController controls, showing
 * loadDialog until the player is prepared or fails. start is the entry point and stores the url
 * under the key videoUrl reads.
 */
package com.zaldalor.message.ui.activity.tool

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.MediaController
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivityVideoPlayBinding
import ext.DefaultValueUtils

@SuppressLint("SetTextI18n")
class VideoPlayActivity : AppBaseActivity<ActivityVideoPlayBinding>(
    com.zaldalor.message.R.layout.activity_video_play) {

    /**
     * Read lazily on first use in initView; a missing extra becomes an empty path.
     */
    val videoUrl by lazy {
        DefaultValueUtils.orDefault(intent.getStringExtra("url"),"")
    }

    override fun initView() {
        getBinding().videoView.setVideoPath(videoUrl)
        val mediaController = MediaController(this)
        getBinding().videoView.setMediaController(mediaController)
        getBinding().videoView.requestFocus()

        // Dismissed by the prepared callback, or by the error callback when the video can't be
        // played (VideoView then shows its own error message).
        loadDialog.show()
        getBinding().videoView.setOnPreparedListener {
            loadDialog.dismiss()
        }
        getBinding().videoView.setOnErrorListener { _, _, _ ->
            loadDialog.dismiss()
            false
        }
        // Called before preparation finishes; VideoView remembers the request and begins playback
        // once prepared.
        getBinding().videoView.start()
    }

    override fun initData() {

    }

    companion object{

        fun start(context: Context,url: String){
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("url",url)
            context.startActivity(intent)
        }

    }
}
