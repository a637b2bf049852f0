/*
 * Holds a single integer credit amount as a Serializable value.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ICHCredit(
        val amount: Int
) : Serializable
