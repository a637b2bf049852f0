package com.cyvolia.base.model

/**
 * App-wide keys. The app ids are placeholders: no real account stands behind them.
 */
object Constants {
    /** Bundle key of the Serializable handed to a started activity. */
    const val KEY_EXTRA = "extra"
    /** Flag set once the user agrees to the privacy terms. */
    const val TAG_ACTIVE = "active"
    const val WECHAT_APPID = "wx0000000000000000"
    const val TD_APPID = "td-app-id"
    const val QIYU_APPKEY = "qiyu-app-key"
    const val PKG_WECHAT = "com.tencent.mm"
    const val PKG_ALIPAY = "com.eg.android.AlipayGphone"
    /** The agreement pages ship in the app's assets. */
    const val TERM_OF_USE = "file:///android_asset/term_of_use.html"
    const val PRIVACY = "file:///android_asset/privacy.html"
}
