/*
 * Routes string types to screens. navigate starts the activity a type names, and openAgreement and
 * openUrl show web pages in WebActivity. logout clears the stored login before sending the user to
 * the login screen. BitmapLoader's agreement links and PageNavigator reach this object through
 * openAgreement.
 */
package route

import android.content.Context
import android.content.Intent
import com.garrotix.mylibrary.activity.ScanUtilActivity
import com.garrotix.mylibrary.activity.TranslateActivity
import com.zaldalor.message.ui.activity.login.BindPhoneActivity
import com.zaldalor.message.ui.activity.login.ForgotPasswordActivity
import com.zaldalor.message.ui.activity.login.LoginActivity
import com.zaldalor.message.ui.activity.main.WebActivity
import com.zaldalor.message.ui.activity.my.ActivityNewKeFu
import com.zaldalor.message.ui.activity.my.FeedbackActivity
import com.zaldalor.message.ui.activity.my.MyRechargeListActivity
import com.zaldalor.message.ui.activity.my.MySMSListActivity
import com.zaldalor.message.ui.activity.my.MySendListActivity
import com.zaldalor.message.ui.activity.my.MySignListActivity
import com.zaldalor.message.ui.activity.my.RealNameActivity
import com.zaldalor.message.ui.activity.my.SettingActivity
import com.zaldalor.message.ui.activity.my.consignee.MyConsigneeListActivity
import com.zaldalor.message.ui.activity.tool.ReadPackActivity
import com.zaldalor.message.ui.dto.user.UserInfoDto
import com.zaldalor.message.utils.general.CacheCleaner
import manager.AppManager
import toast.ToastUtils
import user.UserManager

/** Opens what a settings or home row's type names, the agreements, and logs out. */
object AccountManager {
    /**
     * Each agreement's page address is this base with the agreement type appended as the type
     * value.
     */
    private const val AGREEMENT_URL = "https://agreement.example/h5/#/detail?type="

    fun navigate(context: Context, type: String) {
        // A type that matches no branch does nothing. ForgotPassword and ResetPassword open the
        // same activity, told apart only by the number 1 or 2 passed to it.
        when (type) {
            "RealName" -> RealNameActivity.start(context)
            "BindPhone" -> BindPhoneActivity.start(context)
            "ForgotPassword" -> ForgotPasswordActivity.start(context, 1)
            "ResetPassword" -> ForgotPasswordActivity.start(context, 2)
            "Feedback" -> FeedbackActivity.start(context)
            "KeFu" -> ActivityNewKeFu.start(context)
            "Sign" -> MySignListActivity.start(context)
            "SMS" -> MySMSListActivity.start(context)
            "Send" -> MySendListActivity.start(context)
            "Recharge" -> MyRechargeListActivity.start(context)
            "Consignee" -> context.startActivity(Intent(context, MyConsigneeListActivity::class.java))
            "RedPacket" -> ReadPackActivity.start(context)
            "Setting" -> SettingActivity.start(context)
            "Scan" -> context.startActivity(Intent(context, ScanUtilActivity::class.java))
            "Translate" -> context.startActivity(Intent(context, TranslateActivity::class.java))
            "ClearCache" -> { CacheCleaner.clearCache(context); ToastUtils.show("清除成功") }
            "ServiceAgreement", "PrivacyAgreement" -> openAgreement(context, type)
            "LogOut" -> logout(context, type)
        }
    }

    fun openUrl(context: Context, url: String) {
        // An empty url opens nothing.
        if (url.isNotEmpty()) WebActivity.start(context, url)
    }

    /**
     * The title is 隐私政策 only for PrivacyAgreement; every other type, CancelAgreement included, is
     * titled 用户协议.
     */
    fun openAgreement(context: Context, type: String) =
        WebActivity.start(context, AGREEMENT_URL + type, if (type == "PrivacyAgreement") "隐私政策" else "用户协议")

    /** Forgets the login and the stored user info, closes every screen and opens the login screen. */
    fun logout(context: Context, reason: String) {
        // Token and user info are replaced first, then every tracked activity is finished, and
        // only then is the login screen started. This way the login screen is not among the
        // activities finishAll closes.
        UserManager.saveToken("")
        UserManager.saveUserInfo(UserInfoDto())
        AppManager.finishAll()
        LoginActivity.start(context)
    }
}
