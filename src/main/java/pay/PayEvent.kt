package pay

/**
 * A payment's answer, posted to PayRefreshData.
 */
data class PayEvent(val isSuccess: Boolean)
