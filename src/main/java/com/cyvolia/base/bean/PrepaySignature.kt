/*
 * A Serializable set of signature fields with the same names and types as Signature, but in a
 * different order.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class PrepaySignature(
    val appid: String,
    val partnerid: String,
    @SerializedName("package") val pkg: String,
    val noncestr: String,
    val prepayid: String,
    val timestamp: Long,
    val sign: String
) : Serializable
