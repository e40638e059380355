/*
 * Keeps the signed-in account in SPUtil preferences: the token string, the user info stored as
 * Gson JSON, and a flag for whether the sign dialog has been shown.
 */
package user

import android.content.Context
import android.content.Intent
import com.zaldalor.message.ui.dto.user.UserInfoDto
import com.zaldalor.message.utils.general.SPUtil
import utils.GsonUtils

/**
 * The signed-in account: its token (sent with every server call) and its last overview.
 */
object UserManager {

    val token: String
        get() = SPUtil.getInstance().getString("token")

    fun saveToken(token: String) = SPUtil.getInstance().putString("token", token)

    /**
     * Logged in means only that a non-empty token is stored; the server is not asked.
     */
    fun isLoggedIn(): Boolean = token.isNotEmpty()

    /**
     * When nothing is stored, the default "{}" parses to a UserInfoDto with no fields set, so
     * getUserId then returns an empty string.
     */
    fun getUserInfo(): UserInfoDto =
        GsonUtils.fromJson(SPUtil.getInstance().getString("userInfo", "{}"), UserInfoDto::class.java)

    fun getUserId(): String = getUserInfo().id ?: ""

    fun saveUserInfo(dto: UserInfoDto) = SPUtil.getInstance().putString("userInfo", GsonUtils.toJson(dto))

    fun toLogin(context: Context) {
        context.startActivity(Intent().setClassName(context, "com.zaldalor.message.ui.activity.login.LoginActivity"))
    }

    /**
     * The dialog is due until markSignDialogShown has stored true.
     */
    fun needShowSignDialog(): Boolean = !SPUtil.getInstance().getBoolean("signDialogShown")

    fun markSignDialogShown() = SPUtil.getInstance().putBoolean("signDialogShown", true)
}
