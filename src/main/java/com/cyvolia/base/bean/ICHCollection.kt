package com.cyvolia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 非遗藏品
 **/

@Keep
data class ICHCollection (
    /*
     * 非遗id
     */
    val collectionId: Int,
    /**标题**/
    val title: String,
    /**简介*/
    val intro: String,
    /**封面**/
    val cover: String,
    /**非遗类型*/
    val ichType: ICHType,
    /**细节图**/
    val details: MutableList<String>,
    /**所属系列**/
    val seriesTitle: String,
    /**整体信息**/
    val classifications: MutableList<Classification>,
    /**链接**/
    val url: String,
    /**售价**/
    val salePrice: Int,
    /**售卖份数**/
    val saleQuantity: Int,
    /**已售份数**/
    val soldQuantity: Int,
    /**售卖时间**/
    val sellTime: String,
    /**售卖时间戳**/
    val sellTimestamp: Long,
    /**藏品授权人**/
    val authorizer: String,
    /**藏品授权人头像**/
    val authorizerAvatar: String,
    /**藏品发行方**/
    val publisher: String,
    /**藏品发行方头像**/
    val publisherAvatar: String,
    /**作者**/
    val author: String,
    /**作者头像**/
    val authorAvatar: String,
    /**积分支付比例**/
    val creditPayScale: Float,
    /**标签**/
    val tags: MutableList<String>

) : Serializable
