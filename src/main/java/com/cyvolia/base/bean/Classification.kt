/*
 * Serializable id-and-title pair; as a data class, its equality and hashCode use both fields.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Classification(val id: Int, val title: String) : Serializable
