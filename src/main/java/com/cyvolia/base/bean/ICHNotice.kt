/*
 * Holds title, content and url, all non-null Strings.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ICHNotice(
    val title: String,
    val content: String,
    val url: String,
) : Serializable
