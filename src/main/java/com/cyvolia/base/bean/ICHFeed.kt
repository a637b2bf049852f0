/*
 * Holds one feed item as five non-null Strings; Serializable allows Java serialization of it.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ICHFeed(
    val title: String,
    val intro: String,
    val cover: String,
    val url: String,
    val createTime: String
) : Serializable
