/*
 * Serializable activity record with integer settings and a nested ICHAward list; equality compares
 * every field, including that list element by element.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ICHActivity(
    val title: String,
    val requiredTimes: Int,
    val targetPage: Int,
    val classification: Int,
    val awards: List<ICHAward>
) : Serializable
