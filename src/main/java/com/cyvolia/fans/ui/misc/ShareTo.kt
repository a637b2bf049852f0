/*
 * Share destinations that the share popups pass to ShareToListener.shareTo.
 */
package com.cyvolia.fans.ui.misc

enum class ShareTo {
    WECHAT,
    WECHAT_MOMENTS,
    QQ,
    WEIBO,
    LINK
}
