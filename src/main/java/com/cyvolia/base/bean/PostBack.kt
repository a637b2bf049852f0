/*
 * Single-flag response body that defaults to true; toString prints just "true" or "false".
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class PostBack(val postback: Boolean = true) : Serializable {

  override fun toString() = postback.toString()
}
