/*
 * Carries one page of ICHCreditRecord items with five Int paging fields; @Keep stops shrinking
 * from renaming them.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ICHCreditList(
    val pageIdx: Int,
    val pageCount: Int,
    val pageSize: Int,
    val dataSum: Int,
    val dataCount: Int,
    val data: List<ICHCreditRecord>
) : Serializable
