/*
 * Payment callbacks; WechatHelper.payGeneral keeps the given one in _PayListener.
 */
package com.cyvolia.base.utils

interface WeChatPayListener {
    fun onPaySuccess()
    fun onPayFailure()
}
