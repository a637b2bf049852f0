/*
 * Serializable holder for one audit flag, which is true unless the caller passes false.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class AppInfo(val audit: Boolean = true) : Serializable
