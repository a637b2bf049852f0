/*
 * User profile model with masked display helpers for nickname and phone; toString dumps every
 * field, phone included, as JSON.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import com.google.gson.Gson
import java.io.Serializable

@Keep
class ICHUser(
    val userId: Int,
    val nickname: String,
    val phone: String,
    val vipGrade: Int,
    val hashCode: String,
    val birthday: String,
    val avatar: String,
    val credit: Int,
    val gender: Int,
    val point: Int,
) : Serializable {

    /**
     * Keeps only the last character: "Alice" has length 5, so range 0..3 becomes "**", giving
     * "**e"; names of two characters or fewer show "*".
     */
    fun getNicknameDisplay(): String = if (nickname.length > 2) {
        nickname.replaceRange(0..(nickname.length - 2), "**")
    } else {
        "*"
    }

    /**
     * Masks indices 3 to 6, so "13812345678" shows "138****5678"; phones shorter than seven
     * characters make replaceRange throw.
     */
    fun getPhoneDisplay(): String = phone.replaceRange(3..6, "****")

    fun isIdentified(): Boolean = vipGrade == 3

    override fun toString(): String = Gson().toJson(this)
}
