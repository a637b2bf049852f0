/*
 * Serializable award record of two text fields and four integer values; @Keep stops R8 from
 * removing or renaming the class.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ICHAward(
    val title: String,
    val intro: String,
    val classification: Int,
    val credit: Int,
    val collection: Int,
    val preemption: Int
) : Serializable
