/*
 * Promotion progress record pairing an ICHActivity with the number of times it was done.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ICHPromote(
  val id: Int,
  val doneTimes: Int,
  val activity: ICHActivity,
): Serializable
