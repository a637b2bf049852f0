/*
 * WeChat prepay result: prepay and partner identifiers plus a PrepaySignature, tied to an order
 * through tradeNo.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ICHPrepayWechat(
    val prepayId: String,
    val tradeNo: String,
    val partnerId: String,
    val signature: PrepaySignature,
) : Serializable
