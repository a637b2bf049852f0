/*
 * Serializable package record whose formatters divide stored prices by 100 to build display
 * strings.
 */
package com.cyvolia.base.bean

import java.io.Serializable

data class VipPkg(val id: Int, val desc: String,
                  val price: Int, val actualPrice: Int, val duration: Int,
                  val isRecommendation: Int, val payPercentage: Int) : Serializable {
    fun uiOriginPrice(): String {
        // Integer division truncates, so a price of 1999 shows as 19.
        return java.lang.String.format("原价¥%d", price / 100)
    }

    fun uiPrice(): String {
        // Float division then %.0f rounding, so an actualPrice of 1999 shows as ¥20.
        return java.lang.String.format("¥%02.0f", actualPrice / 100f)
    }

    fun uiPopularity(): String {
        return if (duration > 5000) {
            "一次付费 终身使用"
        } else {
            java.lang.String.format("%d%%用户购买", payPercentage)
        }
    }

    fun uiPricePerDay(): String {
        // Per-day cost is actualPrice / (duration * 100), so 3000 over a duration of 30 gives 1.0
        // and shows ¥1.00.
        return java.lang.String.format("¥%02.2f/天", actualPrice.toFloat() / (duration * 100))
    }
}
