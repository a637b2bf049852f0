/*
 * Alipay prepay result: a payment URL paired with the trade number, the same field ICHOrder holds.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ICHPrepayAlipay(
    val payUrl: String,
    val tradeNo: String,
) : Serializable
