package payresult

import android.app.Activity
import android.content.Intent

/**
 * Opens the Alipay result screen for an order's pay data.
 */
class PayResultNavigator {
    fun open(activity: Activity, data: String) {
        val intent = Intent(activity, AlipayResultActivity::class.java)
        intent.putExtra("data", data)
        activity.startActivity(intent)
    }
}
