/*
 * Login callback: WechatHelper.getAccessToken calls authorized with a non-empty code, else
 * failure.
 */
package com.cyvolia.base.utils

interface WeChatAuthListener {
    fun authorized(code: String)
    fun failure()
}
