/*
 * Tracks activities through lifecycle callbacks. init stores the Application and registers this
 * object. Each created activity is appended and each destroyed one removed, so the list stays in
 * creation order.
 */
package manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the app's live activities, newest last, and the Application they run in. */
object AppManager : Application.ActivityLifecycleCallbacks {
    /**
     * As a lateinit property, this throws if it is read before init.
     */
    lateinit var application: Application
    private val activities = ArrayList<Activity>()

    fun init(app: Application) {
        application = app
        activities.clear() // a new Application has none of an earlier one's activities
        app.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Throws NoSuchElementException when no activity is alive.
     */
    fun topActivity(): Activity = activities.last()

    fun getActivity(cls: Class<*>): Activity? = activities.lastOrNull { it.javaClass == cls }

    fun finishActivity(cls: Class<*>) = activities.filter { it.javaClass == cls }.forEach { it.finish() }

    /**
     * Iterates a copy of the list, so the list can't change under the loop.
     */
    fun finishAll() = activities.toList().forEach { it.finish() }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { activities.add(activity) }
    override fun onActivityDestroyed(activity: Activity) { activities.remove(activity) }
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
