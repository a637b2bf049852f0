package com.cyvolia.base.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 合集类藏品
 */
@Keep
data class ICHCollectionNFT(
        val nftId: Int,
        val title: String,
        val cover: String,
        val seriesTitle: String, //系列标题
        val property: String,//藏品属性
        val collectionNo: String,//藏品编码
        val tradeTime: String,//交易时间
        val intro: String,//简介
        val url: String,//非遗链接
        val details: List<String>,//文化详情
        val ichType: ICHType, //遗产类型
        val classifications: List<Classification>,//非遗级别
        val tags: List<String>,//标签
        val salePrice: Int,   //售价
        val saleQuantity: Int,   //发行数量
        val soldQuantity: Int,   //已售
        val authorizer: String, //授权方
        val authorizerAvatar: String,//授权方头像
        val publisher: String, //发行方
        val publisherAvatar: String,//发行方头像
        val author: String, //数字创作者
        val creditPayScale: Float, //可用积分抵扣费用比例
        val hashCode: String, //交易hash码
        val owner: String //拥有者
) : Serializable
