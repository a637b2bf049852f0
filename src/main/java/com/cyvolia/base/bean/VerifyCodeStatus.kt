/*
 * Wraps a single integer status; @Keep preserves its field name when the code is shrunk.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep

@Keep
data class VerifyCodeStatus(
    val status: Int,
)
