/*
 * Holds prepay identifiers plus a nested Signature, and is Serializable so the whole object,
 * including its signature, can be serialized.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import com.google.gson.Gson
import java.io.Serializable

@Keep
data class PrepayEntityWechat(
    val prepayId: String,
    val tradeNo: String,
    val partnerId: String,
    val signature: Signature
) : Serializable {
    /**
     * Each call builds a new Gson and emits this object as JSON, so the signature's pkgValue
     * appears under the key "package".
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
