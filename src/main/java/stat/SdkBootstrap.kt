/*
 * Posts a launch behaviour to PayConfig's base URL, with the current user id and the package name
 * as the page.
 */
package stat

import android.app.Application
import app.order.pay.PayConfig
import user.UserManager

object SdkBootstrap {
    /**
     * Reports the app's launch.
     */
    fun init(app: Application) {
        StatService.postBehavior(PayConfig.instance.baseUrl() + "/userBehaviorPost", UserManager.getUserId(), app.packageName, "launch", null)
    }
}
