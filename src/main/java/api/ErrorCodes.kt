package api

/**
 * Server codes that send the user somewhere first; RequestLauncher posts them to ErrorLiveData.
 */
object ErrorCodes {
    fun needLogin() = 401
    fun needRealName() = 402
    fun needVip() = 403
    fun needVipPass() = 404
    fun needBindPhone() = 405
}
