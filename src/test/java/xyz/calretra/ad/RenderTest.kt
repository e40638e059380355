/*
 * These tests build an AdDisplay through its factory with a stub Renderer and a binder that
 * collects everything it is given in bound. show creates the display from the ad type and size as
 * an AdSlotStrategy, sets the binder, then calls show(). The renderer records the width and height
 * it is given and answers render() through its callback with a new NativeAdLayout or a failure.
 * The tests check those recorded sizes and what reached the binder, whether that is the layout
 * itself or an AdErrorCode.
 */
package xyz.calretra.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.TextView
import adapi.AdErrorCode
import addata.AdData
import adsdk.AdRequestBuilder
import adsdk.AdSlotStrategy
import adsdk.RenderData
import app.adsdk.AdType
import app.adsdk.AdViewBinder
import app.adsdk.FeedItem
import app.adsdk.TextHeightUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import xyz.calretra.ad.ad.nativead.render.view.asnp.prefab.NativeAdLayout

/** Express ad render: AdDisplay's express ad sized, rendered by the core's renderer, its layout or its error handed to the binder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenderTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val bound = mutableListOf<Any>()
    private val binder = object : AdViewBinder {
        override fun bindItem(item: FeedItem) { bound += item }
        override fun bindView(view: View) { bound += view }
    }

    /** The core's renderer: a NativeAdLayout for the size it is given, or a failure. */
    private class Renderer(private val context: Context, private val fails: Boolean = false) : RenderData.Renderer {
        /**
         * This holds [width, height] and starts at [0, 0], so a renderer that is never sized stays
         * at zeros.
         */
        val size = mutableListOf(0, 0)
        /**
         * render() before setRenderCallback would throw, because the callback is lateinit.
         */
        private lateinit var callback: RenderData.RenderCallback
        override fun setWidth(width: Int) { size[0] = width }
        override fun setHeight(height: Int) { size[1] = height }
        override fun setRenderCallback(callback: RenderData.RenderCallback) { this.callback = callback }
        override fun render() = if (fails) callback.onRenderFail() else callback.onRenderSuccess(NativeAdLayout(context, "slot-1"))
    }

    /**
     * The request model is always built for "ad-1" in "slot-1", whatever the ad type is.
     */
    private fun show(type: AdType, width: Float, height: Float, data: AdData) =
        AdDisplay.AdDisplayFactory.create(activity, data, AdSlotStrategy(type, width, height), AdRequestModel(AdRequestBuilder(type, "ad-1", "slot-1", 1, 0L)))
            .apply { setListener(binder); show() }

    @Test
    fun `a shown express ad renders at its size and its layout reaches the binder`() {
        val renderer = Renderer(activity)
        val display = show(AdType.NATIVE, 320f, 180f, AdData(null) { renderer })
        assertEquals(listOf(320, 180), renderer.size)
        // The binder gets the very layout the renderer made, the same instance the display exposes
        // as expressView.
        assertTrue(bound.single() is NativeAdLayout && bound.single() === display.expressView)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun `a text's height is its lines and the pixel spacing between them`() {
        // setLineSpacing(10f, 1f) adds 10 px between lines and keeps the multiplier at 1.
        val text = TextView(activity).apply { setLineSpacing(10f, 1f); text = "a\nb\nc" }
        text.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        val font = text.paint.fontMetricsInt.let { it.bottom - it.top }
        // Three lines have two gaps between them, so the expected height is 3 × font + 2 × 10.
        assertEquals(3 * font + 2 * 10, TextHeightUtil.calculateTextHeight(activity, text))
    }

    @Test
    fun `a splash without a size takes the screen's, other ads keep theirs`() {
        val splash = Renderer(activity)
        // A splash sized 0×0 is expected to take the screen's pixel width and height from the
        // display metrics.
        show(AdType.SPLASH, 0f, 0f, AdData(null) { splash })
        val metrics = activity.resources.displayMetrics
        assertEquals(listOf(metrics.widthPixels, metrics.heightPixels), splash.size)
        val banner = Renderer(activity)
        show(AdType.BANNER, 0f, 0f, AdData(null) { banner })
        // A banner with the same zero size keeps [0, 0].
        assertEquals(listOf(0, 0), banner.size)
    }

    @Test
    fun `a render failure or a missing renderer reaches the binder as its error, data without a config as invalid`() {
        val failing = Renderer(activity, fails = true)
        show(AdType.NATIVE, 320f, 180f, AdData(null) { failing })
        // A renderer supplier that returns null gives the same NULL_EXPRESS_VIEW code as a failed
        // render.
        show(AdType.NATIVE, 320f, 180f, AdData(null) { null })
        show(AdType.NATIVE, 320f, 180f, AdData(null, null))
        // Each of the three show calls hands exactly one error code to the binder, in call order.
        assertEquals(listOf(AdErrorCode.NULL_EXPRESS_VIEW, AdErrorCode.NULL_EXPRESS_VIEW, AdErrorCode.INVALID_MEDIA_STRUCT), bound)
    }
}
