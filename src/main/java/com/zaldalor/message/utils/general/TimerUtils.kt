/*
 * Runs one repeating action per tag on the main looper, first after periodMs and then every
 * periodMs; scheduling a tag again replaces its task.
 */
package com.zaldalor.message.utils.general

import android.os.Handler
import android.os.Looper

/** Repeating tasks on the main thread, one per tag. */
object TimerUtils {
    private val handler = Handler(Looper.getMainLooper())
    private val tasks = HashMap<String, Runnable>()

    fun schedule(periodMs: Long, tag: String, action: () -> Unit) {
        cancel(tag)
        val task = object : Runnable {
            override fun run() {
                action()
                // Reposts only while this is still the tag's task, so a cancel or a new schedule
                // made inside action stops it.
                if (tasks[tag] === this) handler.postDelayed(this, periodMs)
            }
        }
        tasks[tag] = task
        handler.postDelayed(task, periodMs)
    }

    fun cancel(tag: String) {
        tasks.remove(tag)?.let { handler.removeCallbacks(it) }
    }
}
