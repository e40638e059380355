/*
 * These tests run the SDK's native loader against a local TrackingServer and check what comes back
 * as NativeAd objects. The server address reaches the loader through the
 * RequestLauncher.SERVER_URL system property, which is set before each load. load waits until one
 * of the listener's two callbacks fills result, so its Any is the ad list on success or the error
 * code on failure. The server is closed after every test.
 */
package xyz.calretra.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import app.adsdk.AdExposureListener
import app.adsdk.AdType
import app.adsdk.BaseAdLoader
import app.adsdk.BaseConfig
import com.zaldalor.message.TestKit
import nativead.NativeAd
import nativead.NativeAdLoadListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unified.AdPattern
import xyz.calretra.ad.publish.ad.unified.view.ASNPUnifiedExpressContainer
import java.time.Duration

/** Native ad loading: a loader's ads, from the ad server, come back as NativeAdWrapper items with their content, views and listeners. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativeLoadTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * One JSON ad is served at /ads. Each field maps to a NativeAd getter checked below, and
     * "pattern" maps to AdPattern.TEXT_IMAGE.
     */
    private val server = TrackingServer().serve("/ads", """[{"title":"Ad title","desc":"Ad text","icon":"http://a/icon.png",
        "images":["http://a/1.png","http://a/2.png"],"cta":"Install","pattern":"TEXT_IMAGE","download":"http://a/app.apk"}]""".toByteArray())

    /** The SDK's native loader, as the core has it: a BaseAdLoader of native ads. */
    class Loader(context: Context, config: BaseConfig) : BaseAdLoader<BaseConfig, NativeAdLoadListener>(context, config) {
        override fun getAdType() = AdType.NATIVE
        // load only sets the listener, and the tests expect a request to follow, so setting it is
        // what starts loading.
        fun load(listener: NativeAdLoadListener) = setListener(listener)
    }

    private fun load(serverUrl: String): Any {
        // A system property is shared by the whole JVM and stays set after the test ends.
        System.setProperty(RequestLauncher.SERVER_URL, serverUrl)
        var result: Any? = null
        Loader(activity, BaseConfig("req-1", "native")).load(object : NativeAdLoadListener {
            override fun onAdLoaded(ads: List<NativeAd>) { result = ads }
            override fun onAdLoadFailed(errorCode: Int, message: String) { result = errorCode }
        })
        // result!! is only reached once a callback has set result, so it never finds null there.
        TestKit.idleUntil { result != null }
        return result!!
    }

    /**
     * The failure test has already closed the server, so close runs twice there.
     */
    @After
    fun stop() = server.close()

    @Test
    fun `a loaded native ad gives its content, and its views and listeners work`() {
        val ad = (load(server.base) as List<*>).single() as NativeAd
        // The query carries the request id and type from BaseConfig("req-1", "native").
        assertEquals("GET /ads?request=req-1&type=native", server.next()!!.line)
        // The main image is expected to be the first URL in "images".
        assertEquals(listOf("Ad title", "Ad text", "http://a/icon.png", listOf("http://a/1.png", "http://a/2.png"), "http://a/1.png", "Install", AdPattern.TEXT_IMAGE),
            listOf(ad.title, ad.desc, ad.iconUrl, ad.imagesUrl, ad.mainImageUrl, ad.actionButtonText, ad.adPattern))
        val events = mutableListOf<String>()
        ad.setListener { events += "click" }
        ad.setDownloadListener { events += "download $it" }
        ad.setCloseListener { events += "close" }
        ad.setExposureListener(object : AdExposureListener {
            override fun onAdShown() { events += "shown" }
            override fun onAdExposure() { events += "exposure" }
        })
        val container = ASNPUnifiedExpressContainer(activity, "slot-1")
        val button = Button(activity).also { container.addView(it) }
        ad.registerView(activity, container, listOf(button))
        activity.setContentView(container, ViewGroup.LayoutParams(200, 100))
        // 150 ms of looper time is enough for "shown" but not "exposure", which is expected to
        // stay absent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        // A single click on the registered button gives "click" and then a download with the URL
        // from the JSON "download" field.
        button.performClick()
        (container.parent as ViewGroup).removeView(container)
        assertEquals(listOf("shown", "click", "download http://a/app.apk", "close"), events)
    }

    @Test
    fun `a failed ad request reaches the load listener`() {
        server.close()
        // With the server closed the request fails, and the listener receives error code -1.
        assertEquals(-1, load(server.base))
    }
}
