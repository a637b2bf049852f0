/*
 * Uses the same five Int paging fields as ICHCreditList, with a list of ICHFeed items.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ICHFeedList(
    val pageIdx: Int,
    val pageCount: Int,
    val pageSize: Int,
    val dataSum: Int,
    val dataCount: Int,
    val data: List<ICHFeed>
) : Serializable
