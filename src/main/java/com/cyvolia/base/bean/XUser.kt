/*
 * Serializable user record with profile, VIP, balance and account identity fields; the @Keep
 * annotation keeps the class from being removed or renamed by code shrinking.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only headUrl, vipGrade, vipExpireDate and authorizationCode are var, so only these change in
 * place; headUrl alone has a default.
 */
@Keep
data class XUser(
    val userId: Int,
    val nickName: String,
    val sex: Int,
    var headUrl: String = "",
    val country: String,
    val province: String,
    val city: String,
    val phoneNum: String,
    val token: String,
    val userType: Int,
    val status: Int,
    var vipGrade: Int,
    var vipExpireDate: Long,
    val rank: Int,
    val balanceId: String,
    val cashBalance: Int,
    val pointBalance: Int,
    val signSerialDay: Int,
    val appId: String,
    val openId: String,
    val unionId: String,
    val createTime: String,
    val updateTime: String,
    var authorizationCode: String
) : Serializable
