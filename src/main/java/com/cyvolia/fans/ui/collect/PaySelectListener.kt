/*
 * Callback through which the pay popup reports the chosen payment method.
 */
package com.cyvolia.fans.ui.collect

import com.cyvolia.base.bean.ICHPayMethod

interface PaySelectListener {

    fun paySelect(method: ICHPayMethod)

}
