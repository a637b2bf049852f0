/*
 * Attendance summary holding a day count, a credit figure and whether attendance is marked.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ICHUserAttendance(
  val days: Int,
  val credit: Int,
  val isAttendance: Boolean,
) : Serializable
