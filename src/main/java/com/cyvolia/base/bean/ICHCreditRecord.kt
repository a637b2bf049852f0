/*
 * Immutable single credit entry: an Int amount plus source, tradeNo and createTime Strings.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ICHCreditRecord(
    val amount: Int,
    val source: String,
    val tradeNo: String,
    val createTime: String
) : Serializable
