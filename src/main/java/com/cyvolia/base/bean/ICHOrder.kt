/*
 * Immutable order record; @Keep stops code shrinking from renaming the fields Gson maps by name,
 * and Serializable lets it pass through Java serialization.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import com.google.gson.Gson
import java.io.Serializable

@Keep
data class ICHOrder(
    val collectionId: Long,
    val nftId: Long,
    val collection: ICHCollection,
    val title: String,
    val cover: String,
    val publisher: String,
    val tradeNo: String,
    val collectionNo: String,
    val amount: Int,
    val status: Int,
    val createTime: String,
    val updateTime: String,
    val createTimestamp: Long,
    val updateTimestamp: Long,
    val expiresTimestamp: Long,
) : Serializable {
    /**
     * Builds a fresh Gson on each call and renders the whole order, nested collection included, as
     * JSON.
     */
    override fun toString(): String = Gson().toJson(this)
}
