/*
 * Runs a one-tap phone-number login through the QuickLogin SDK, and opens the regular login screen
 * if it fails. prefetchMobile is the entry point. It shows a load dialog and prefetches the
 * number. On success, startOnePass builds the SDK page and requests a token, and every outcome
 * goes to LoginFlowCallback through LoginResultListener. The token pair is then posted to the
 * current looper and sent to SmsApi for a session token. privacyAgreed is shared state:
 * buildUiConfig resets it, SDK click events update it, and ProtocolGatedClick reads it.
 */
package app.login.quicklogin

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.animation.ObjectAnimator
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.LoginListener
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.zaldalor.message.R
import com.zaldalor.message.livedata.LoginLiveData
import com.zaldalor.message.ui.activity.login.LoginActivity
import com.zaldalor.message.ui.activity.main.MainActivity
import com.zaldalor.message.ui.dialog.load.LoadDialog
import com.zaldalor.message.ui.dto.BaseResDto
import com.zaldalor.message.ui.dto.user.LoginDto
import toast.ToastUtils
import app.order.pay.SmsApi
import util.dpToPx
import ext.DefaultValueUtils
import util.setOnClick
import user.UserManager
import navigation.PageNavigator
import manager.AppManager

object QuickLoginHelper {

    /**
     * Defers QuickLogin.getInstance() until getQuickLogin is first called; other code here still
     * calls getInstance() directly.
     */
    private val quickLoginLazy = lazy { QuickLogin.getInstance() }
    /**
     * Mirrors the SDK page's privacy check box. It starts false for each page, because
     * buildUiConfig resets it and setPrivacyState(false) shows the box unchecked.
     */
    private var privacyAgreed = false

    fun getQuickLogin(): QuickLogin = quickLoginLazy.value

    fun isPrivacyAgreed(): Boolean = privacyAgreed

    @SuppressLint("InflateParams")
    fun buildUiConfig(context: Context): UnifyUiConfig {
        val inflater = LayoutInflater.from(context)
        privacyAgreed = false

        // Both views are inflated without a parent, so their layout params are set by hand; the
        // loading view fills the page.
        val loadingView = inflater.inflate(R.layout.view_load, null) as RelativeLayout
        val loginSwitchView = inflater.inflate(R.layout.view_switch_btn, null) as RelativeLayout
        loadingView.layoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val switchLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // Puts the switch row 530 dp from the top, converted to pixels, and centred
            // horizontally; the SDK offsets below are passed without conversion.
            setMargins(0, dpToPx(context, 530f), 0, 0)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        loginSwitchView.layoutParams = switchLayoutParams

        // The custom row has three click targets: one switches to the regular login screen, one is
        // gated on the privacy box, and one does nothing.
        loginSwitchView.findViewById<View>(R.id.v_code_login).setOnClick(clickHandler = LoginSwitchClick)

        loginSwitchView.findViewById<View>(R.id.v_user_call_off_agreement)
            .setOnClick(clickHandler = ProtocolGatedClick)

        loginSwitchView.findViewById<View>(R.id.tv_problem_feedback)
            .setOnClick(clickHandler = NoOpClick)

        // Stacks logo, masked number, slogan and login button at top offsets 200, 400, 430 and
        // 460. It also adds the switch row as a custom view and attaches the listeners that shake
        // the privacy text and track the check box.
        return UnifyUiConfig.Builder()
            .setStatusBarColor(Color.parseColor("#ffffff"))
            .setStatusBarDarkColor(true)
            .setHideNavigationBackIcon(false)
            .setLogoIconName("icon_logo")
            .setLogoWidth(128).setLogoHeight(128).setLogoTopYOffset(200)
            .setMaskNumberColor(Color.BLACK).setMaskNumberSize(25).setMaskNumberTopYOffset(400)
            .setSloganSize(13).setSloganColor(Color.parseColor("#9A9A9A")).setSloganTopYOffset(430)
            .setLoginBtnText("手机一键登录").setLoginBtnTextColor(Color.WHITE)
            .setLoginBtnBackgroundRes("code_bg_shape").setLoginBtnWidth(300).setLoginBtnHeight(54)
            .setLoginBtnTextSize(18).setLoginBtnTopYOffset(460)
            .setPrivacyTextStart("我已阅读并同意")
            .setProtocolText("《用户协议》").setProtocolLink("https://article.example/h5/#/detail?type=2&appid=8")
            .setProtocol2Text("《隐私政策》").setProtocol2Link("https://article.example/h5/#/detail?type=3&appid=8")
            .setPrivacyTextEnd("").setPrivacyTextColor(Color.parseColor("#adadad"))
            .setPrivacyProtocolColor(Color.parseColor("#2b2222"))
            .setPrivacySize(13).setPrivacyBottomYOffset(24)
            .setPrivacyMarginLeft(80).setPrivacyMarginRight(80).setPrivacyTextMarginLeft(8)
            .setCheckBoxGravity(Gravity.TOP).setPrivacyTextGravityCenter(true)
            .setPrivacyTextLayoutGravity(Gravity.CENTER).setPrivacyCheckBoxWidth(20).setPrivacyCheckBoxHeight(20)
            .setPrivacyState(false).setHidePrivacySmh(true)
            .setCheckedImageName("ic_checked").setUnCheckedImageName("ic_no_check")
            .setProtocolPageNavTitle("移动服务及隐私协议", "联通服务及隐私协议", "电信服务及隐私协议")
            .setProtocolPageNavColor(Color.parseColor("#FFFFFF"))
            .addCustomView(loginSwitchView, "relative", 0, null)
            .setLoadingVisible(true).setLoadingView(loadingView)
            .setLoginListener(PrivacyShakeListener())
            .setClickEventListener { event, target -> onPrivacyChanged(event, target) }
            .build(context)
    }

    fun startOnePass(context: Context, listener: LoginResultListener) {
        // A fresh config is set before every onePass, which also clears privacyAgreed.
        getQuickLogin().setUnifyUiConfig(buildUiConfig(context))
        getQuickLogin().onePass(TokenCallback(listener))
    }

    fun prefetchMobile(context: Context) {
        val loadDialog = LoadDialog(context).apply { show() }
        // Closes any SDK page still open before a new prefetch starts.
        QuickLogin.getInstance().quitActivity()
        val flow = LoginFlowCallback(context, loadDialog)

        getQuickLogin().clearScripCache(context)
        // Caps the number prefetch at 3000 ms; PrefetchCallback forwards the outcome to flow.
        getQuickLogin().setPrefetchNumberTimeout(3000)
        getQuickLogin().prefetchMobileNumber(PrefetchCallback(flow))
    }

    fun postLogin(token: String, accessCode: String) {
        // Posts to the calling thread's looper, so the network login runs after the current SDK
        // callback returns rather than inside it.
        Handler(Looper.myLooper()!!).post { loginWithToken(token, accessCode) }
    }

    private fun loginWithToken(token: String, accessCode: String) {
        // The request is tied to the running MainActivity found through AppManager.
        val activity = AppManager.getActivity(MainActivity::class.java) as MainActivity
        SmsApi
            .loginWithYToken(activity, token, accessCode)
            .subscribe(LoginSuccessHandler, LoginErrorHandler)
    }

    private object LoginSuccessHandler : (BaseResDto<LoginDto>) -> Unit {
        override fun invoke(result: BaseResDto<LoginDto>) {
            ToastUtils.show("登录成功")
            QuickLogin.getInstance().quitActivity()
            // Stores the returned token, or an empty string if it is null, then sets LoginLiveData
            // to true for observers.
            UserManager.saveToken(DefaultValueUtils.orDefault(result.dataDto.token, ""))
            LoginLiveData.getInstance().value = true
        }
    }

    private object LoginErrorHandler : (Throwable) -> Unit {
        override fun invoke(t: Throwable) {
            // Shows the error message as a toast, or an empty one if it is null; no other state
            // changes.
            ToastUtils.show(DefaultValueUtils.orDefault(t.message, ""))
        }
    }

    private object LoginSwitchClick : (View) -> Unit {
        override fun invoke(view: View) {
            LoginActivity.start(view.context)
            QuickLogin.getInstance().quitActivity()
        }
    }

    private object ProtocolGatedClick : (View) -> Unit {
        override fun invoke(view: View) {
            // Opens the page only if the last check box event reported it ticked; otherwise a
            // toast asks the user to agree first.
            if (privacyAgreed) {
                PageNavigator.open(view.context)
                QuickLogin.getInstance().quitActivity()
            } else {
                ToastUtils.show("请先阅读并同意协议")
            }
        }
    }

    private object NoOpClick : (View) -> Unit {
        override fun invoke(view: View) = Unit
    }

    // Tracks the privacy check box state reported through click events of type 2
    private fun onPrivacyChanged(event: Int, target: Int) {
        // Other event types are ignored. Target 1 sets the flag, 0 clears it, and any other target
        // leaves it unchanged.
        if (event != 2) return
        when (target) {
            1 -> privacyAgreed = true
            0 -> privacyAgreed = false
        }
    }

    private class PrivacyShakeListener : LoginListener() {
        override fun onDisagreePrivacy(view: TextView?, checkBox: Button?): Boolean {
            view?.let {
                // Shakes the privacy text 40 px right, 40 px left and back to 0 over 300 ms;
                // nothing happens if the SDK passes no view.
                val animator = ObjectAnimator.ofFloat(it, "translationX", 0f, 40f, -40f, 0f)
                animator.duration = 300L
                animator.start()
            }
            return true
        }
    }

    private class TokenCallback(private val listener: LoginResultListener) : QuickLoginTokenListener() {
        override fun onGetTokenSuccess(token: String?, accessCode: String?) {
            // Only a complete pair is forwarded; if either value is null, the listener is not
            // called.
            if (token != null && accessCode != null) {
                listener.onTokenSuccess(token, accessCode)
            }
        }

        override fun onGetTokenError(code: String?, msg: String?) {
            // Closes the SDK page before reporting the failure to the listener.
            QuickLogin.getInstance().quitActivity()
            listener.onError()
        }

        override fun onCancelGetToken() {
            listener.onCancel()
        }
    }

    private class PrefetchCallback(private val flow: LoginFlowCallback) : QuickLoginPreMobileListener() {
        override fun onGetMobileNumberSuccess(code: String?, message: String?) {
            flow.onPrefetchSuccess()
        }

        override fun onGetMobileNumberError(code: String?, message: String?) {
            flow.onError()
        }
    }

    /**
     * Handles one prefetch-and-login attempt. It holds the context and the dialog from
     * prefetchMobile, so it can dismiss the dialog and open the fallback screen.
     */
    private class LoginFlowCallback(
        private val context: Context,
        private val loadDialog: LoadDialog
    ) : LoginResultListener {
        fun onPrefetchSuccess() {
            // Passes itself as the listener, so this attempt's token results come back to the same
            // object; the dialog closes once the SDK page is requested.
            startOnePass(context, this)
            loadDialog.dismiss()
        }

        override fun onTokenSuccess(token: String, accessCode: String) {
            QuickLogin.getInstance().quitActivity()
            postLogin(token, accessCode)
        }

        /**
         * Handles both a failed prefetch and a failed token request: the dialog is dismissed and
         * the regular login screen opens.
         */
        override fun onError() {
            loadDialog.dismiss()
            LoginActivity.start(context)
        }

        /**
         * A cancel needs no action, since the dialog was already dismissed in onPrefetchSuccess.
         */
        override fun onCancel() = Unit
    }

    /**
     * Outcomes of startOnePass: a non-null token pair, a token error, or a cancel from the SDK
     * page.
     */
    interface LoginResultListener {
        fun onTokenSuccess(token: String, accessCode: String)
        fun onError()
        fun onCancel()
    }
}
