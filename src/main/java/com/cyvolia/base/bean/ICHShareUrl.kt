/*
 * Holds the share link that getShareUrl returns. It is Serializable so it can travel in a Bundle.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ICHShareUrl(
    val url: String,
) : Serializable
