package com.cyvolia.fans.ui.collect

interface PresellBonusListener {

    /**
     * Called by PresellBonusPopup when the user buys with a usable coupon.
     */
    fun buyWithBonus()

    /**
     * Called by PresellBonusPopup when the user has no usable coupon and goes to get one.
     */
    fun goForBonus()

}
