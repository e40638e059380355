package com.zaldalor.mylibrary.util.fuyou

/**
 * The Fuyou order handed to the pay SDK; order_amt is in fen.
 */
class FYPayDto(
    var mchnt_cd: String? = null,
    var order_id: String? = null,
    var order_amt: String? = null,
    var order_token: String? = null
)
