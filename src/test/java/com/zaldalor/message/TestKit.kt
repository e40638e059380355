package com.zaldalor.message

import org.robolectric.shadows.ShadowLooper

/** Shared by the tests: the server stand-in answers on its own threads, the app's callbacks come on the main looper. */
object TestKit {
    /** Runs the main looper until [done] holds or [timeoutMs] passes; returns whether it holds. */
    fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }
}
