package com.cyvolia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ICHInvite(
    val avatar: String,
    val nickname: String,
    val isRegister: Boolean,
    val registerTime: String
) : Serializable {

    // Masks all but the last character of the nickname
    val nicknameDisplay: String
        get() = if (nickname.length > 2) {
            // Range spans all but the last character: "abcd" becomes "**d".
            nickname.replaceRange(0..nickname.length - 2, "**")
        } else {
            "*"
        }

}
