/*
 * Exercises AdVideoView under Robolectric with an MP4 test resource served from a local
 * TrackingServer. The loaded helper does the setup in order: it points the ad info at the server,
 * applies an optional VideoConfig, passes in the AdRenderParams that records video callbacks, and
 * loads and waits for the cache. It then resumes and registers media info for the cached path with
 * ShadowMediaPlayer, so that a MediaPlayer can be prepared on it. The tests fire the VideoView's
 * shadow listeners by hand (prepared, completion, error) and advance the main looper for progress
 * ticks, then compare the recorded event names.
 */
package xyz.calretra.ad

import android.app.Activity
import android.app.Application
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.VideoView
import ads.model.AdBaseInfo
import app.adsdk.EventCodeProvider
import com.zaldalor.message.TestKit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.shadows.util.DataSource
import xyz.calretra.common.v2.tool.json.JsonUtil
import java.io.File
import java.time.Duration

/** Video: AdVideoView loads its video from a URL into the cache, plays it by its autoplay policy and reports its events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The original bytes, compared later with the cached file.
     */
    private val video = javaClass.getResourceAsStream("/ad-video.mp4")!!.readBytes()
    private val server = TrackingServer().serve("/ad.mp4", video)
    private val events = mutableListOf<String>()
    /**
     * Records each video callback by name only, in call order.
     */
    private val params = object : AdRenderParams() {
        override fun onVideoStart(event: EventCodeProvider) { events += "start" }
        override fun onVideoProgress(event: EventCodeProvider, progress: Int) { events += "progress" }
        override fun onVideoFinished(event: EventCodeProvider) { events += "finished" }
        override fun onVideoError(event: EventCodeProvider) { events += "error" }
    }

    @After
    fun stop() = server.close()

    /** An ad video view, its video loaded and the host's resume done; its VideoView's path and media player (a device's VideoView prepares one). */
    private fun loaded(config: AdVideoView.VideoConfig? = null): Triple<AdVideoView, VideoView, MediaPlayer> {
        val view = AdVideoView(activity)
        // Parsed into AdBaseInfo; config.videoUrl points at the served /ad.mp4.
        view.setAdInfo(JsonUtil.parseJson2Entry(JSONObject("""{"id":"v-1","config":{"videoUrl":"${server.base}/ad.mp4"}}"""), AdBaseInfo::class.java))
        view.setVideoConfig(config)
        // The render params are handed over before loading, so the video callbacks reach events.
        view.dispatchEvent(params)
        activity.setContentView(view)
        var cached: Boolean? = null
        view.loadVideo(object : AdChildView.LoadCallback {
            override fun onSuccess(loadMillis: Long) { cached = true }
            override fun onFailure(loadMillis: Long) { cached = false }
        })
        // Waits until either load callback has set cached. A failure still returns, and the cache
        // assertions then catch it.
        TestKit.idleUntil { cached != null }
        view.resume()
        // The VideoView is expected as the first child.
        val videoView = view.getChildAt(0) as VideoView
        val path = shadowOf(videoView).videoPath
        // ShadowMediaPlayer needs media info for a data source before prepare: a duration of 2400
        // ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(2400, 0))
        // The prepared, started player is what the tests pass to the VideoView's shadow listeners.
        return Triple(view, videoView, MediaPlayer().apply { setDataSource(path); prepare(); start() })
    }

    @Test
    fun `a video is cached from its URL, autoplays, reports progress, mutes, finishes, replays and reports errors`() {
        val (view, videoView, player) = loaded()
        val path = shadowOf(videoView).videoPath
        // The cached file sits one directory below cacheDir: the parent of its parent is cacheDir.
        assertEquals(activity.cacheDir.path, File(path).parentFile!!.parent)
        assertArrayEquals(video, File(path).readBytes())
        // With the default policy, prepared starts playback, which records "start".
        shadowOf(videoView).onPreparedListener.onPrepared(player)
        // Two "progress" events are expected within these 2100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        var muted: Boolean? = null
        // toggleMute reports the new state; starting unmuted, it turns to true.
        view.toggleMute { muted = it }
        shadowOf(videoView).onCompletionListener.onCompletion(player)
        // The second child is the replay control, which completion makes visible.
        val replay = view.getChildAt(1)
        assertEquals(View.VISIBLE, replay.visibility)
        // Replay records a second "start".
        replay.performClick()
        shadowOf(videoView).onErrorListener.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        assertEquals(true, muted)
        assertEquals(listOf("start", "progress", "progress", "finished", "start", "error"), events)
    }

    @Test
    fun `a paused video stops where it is and goes on from there, a mute set before it is ready holds, a released one ticks no more`() {
        val muteFirst = object : AdVideoView.VideoConfig() {
            override fun isMuteOnStart() = true
        }
        val (view, videoView, player) = loaded(muteFirst)
        // Volume is set to full before prepared, so the 0 that follows can only come from the
        // mute-on-start handling.
        player.setVolume(1f, 1f)
        shadowOf(videoView).onPreparedListener.onPrepared(player)
        assertEquals(0f, shadowOf(player).leftVolume)
        // Seeks to 1200 ms; the pause and resume that follow must keep that position.
        videoView.seekTo(1200)
        view.pause()
        assertEquals(ShadowVideoView.PAUSE, shadowOf(videoView).currentVideoState)
        view.resume()
        assertEquals(1200, videoView.currentPosition)
        view.release()
        player.release()
        // After release, 1100 ms of looper time bring no progress tick, so only the start from
        // prepared remains.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(listOf("start"), events)
    }

    @Test
    fun `a video for Wi-Fi only waits for Wi-Fi`() {
        val wifiOnly = object : AdVideoView.VideoConfig() {
            // Policy 1: autoplay only on Wi-Fi.
            override fun getAutoPlayPolicy() = 1
        }
        val (_, videoView, player) = loaded(wifiOnly)
        // Without Wi-Fi transport on the active network, prepared starts nothing.
        shadowOf(videoView).onPreparedListener.onPrepared(player)
        assertEquals(listOf<String>(), events)
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        // Adds Wi-Fi transport to the active network's capabilities.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        // Prepared is fired again, and this time it starts.
        shadowOf(videoView).onPreparedListener.onPrepared(player)
        assertEquals(listOf("start"), events)
    }
}
