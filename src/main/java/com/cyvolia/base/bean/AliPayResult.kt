/*
 * Holds a payment result as string key-value pairs, and @Keep stops R8 from removing or renaming
 * it.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep

@Keep
data class AliPayResult(
    val rawResult: Map<String, String>
)
