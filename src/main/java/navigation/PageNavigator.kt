package navigation

import android.content.Context
import route.AccountManager

object PageNavigator {
    /** The account cancellation agreement, shown from the one-tap login page. */
    fun open(context: Context) = AccountManager.openAgreement(context, "CancelAgreement")
}
