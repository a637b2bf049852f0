/*
 * The signature type that PrepayEntityWechat nests, so it is part of that entity's JSON.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Signature(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    @SerializedName("package") val pkgValue: String,
    val noncestr: String,
    val timestamp: Long,
    val sign: String
) : Serializable;
