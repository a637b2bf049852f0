/*
 * Wraps the WeChat OpenSDK for login, payment and web-page sharing through one IWXAPI handle,
 * which the first constructed instance creates and registers. Login and pay store the caller's
 * listener before sending their request; results arrive later, and getAccessToken relays a login
 * code to the stored auth listener. The two share methods build the same web-page message and
 * differ only in target scene.
 */
package com.cyvolia.base.utils

import android.content.Context
import android.graphics.Bitmap
import com.cyvolia.base.bean.PrepaySignature
import com.cyvolia.base.helper.toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WechatHelper(context: Context, appId: String) {

    /**
     * Hold only the most recent listener; a new login or payment replaces the previous one.
     */
    var _listener: WeChatAuthListener? = null
    var _PayListener: WeChatPayListener? = null

    companion object {
        const val TAG = "WeChatHelper"
        /**
         * Set in init, so reading it before any WechatHelper exists throws
         * UninitializedPropertyAccessException.
         */
        lateinit var wxapi: IWXAPI
        @Volatile
        private var instance: WechatHelper? = null

        fun getInstance(context: Context, appId: String): WechatHelper? {
            if (instance == null) {
                synchronized(WechatHelper::class.java) {
                    if (instance == null) {
                        instance = WechatHelper(context, appId)
                    }
                }
            }
            return instance
        }
    }

    init {
        // The true argument makes the SDK check the app signature.
        wxapi = WXAPIFactory.createWXAPI(context, appId, true)
        wxapi.registerApp(appId)
    }

    /**
     * An empty code counts as failure; with no stored listener nothing happens.
     */
    fun getAccessToken(code: String) {
        if (code.isEmpty()) {
            _listener?.failure()
        } else {
            _listener?.authorized(code)
        }
    }

    fun loginByWeChat(listener: WeChatAuthListener) {
        _listener = listener
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The SDK returns this state unchanged in the auth response.
        req.state = "app_wechat_sdk"
        wxapi.sendReq(req)
    }

    fun payGeneral(wesign: PrepaySignature, listener: WeChatPayListener) {
        _PayListener = listener
        val req = PayReq()
        req.appId = wesign.appid
        req.partnerId = wesign.partnerid
        req.prepayId = wesign.prepayid
        req.packageValue = wesign.pkg
        req.nonceStr = wesign.noncestr
        // PayReq fields are strings, hence toString on the timestamp.
        req.timeStamp = wesign.timestamp.toString()
        req.sign = wesign.sign
        wxapi.sendReq(req)
    }

    fun shareToMoments(title: String, content: String, url: String, bitmap: Bitmap) {
        // Without WeChat installed, a toast asks the user to install it and nothing is sent.
        if (!wxapi.isWXAppInstalled) {
            toast("请先安装微信")
            return
        }

        val webPage = WXWebpageObject()
        webPage.webpageUrl = url
        val wxMediaMessage = WXMediaMessage(webPage)
        wxMediaMessage.title = title
        wxMediaMessage.description = content
        wxMediaMessage.setThumbImage(bitmap)
        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = wxMediaMessage
        // The timeline scene posts to Moments; shareWith below uses the chat session scene
        // instead.
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        wxapi.sendReq(req)
    }

    fun shareWith(title: String, content: String, url: String, bitmap: Bitmap) {
        if (!wxapi.isWXAppInstalled) {
            toast("请先安装微信")
            return
        }

        val webPage = WXWebpageObject()
        webPage.webpageUrl = url
        val wxMediaMessage = WXMediaMessage(webPage)
        wxMediaMessage.title = title
        wxMediaMessage.description = content
        wxMediaMessage.setThumbImage(bitmap)
        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = wxMediaMessage
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxapi.sendReq(req)
    }
}
