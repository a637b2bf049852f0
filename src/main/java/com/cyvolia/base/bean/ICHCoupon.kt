/*
 * Holds one coupon: its text, its expiry as both a Long timestamp and a display string, its
 * creation time and a used flag.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ICHCoupon(
        val id: Int,
        val title: String,
        val intro:String,
        val expiresTimestamp: Long,
        val expires: String,
        val used: Boolean,//是否使用
        val createTime: String
) : Serializable
