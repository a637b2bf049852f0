/*
 * Immutable holder for a pay URL and trade number; @Keep preserves its field names.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep

@Keep
data class PrepayEntityAli(
    val payUrl: String,
    val tradeNo: String,
)
