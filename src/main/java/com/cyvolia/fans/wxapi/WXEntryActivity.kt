/*
 * Receives WeChat SDK callbacks for login and sharing. Each incoming intent is handed to an
 * IWXAPI, which calls back onResp. onResp passes the login outcome to the auth listener held by
 * the WechatHelper singleton, shows a toast after a successful share, and then closes the
 * activity.
 */
package com.cyvolia.fans.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.cyvolia.base.helper.toast
import com.cyvolia.base.model.Constants
import com.cyvolia.base.utils.WeChatAuthListener
import com.cyvolia.base.utils.WechatHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private var wxapi: IWXAPI? = null
    private val RETURN_MSG_TYPE_LOGIN = 1
    private val RETURN_MSG_TYPE_SHARE = 2
        override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        wxapi = WXAPIFactory.createWXAPI(this, Constants.WECHAT_APPID, true)
        // handleIntent reads the extras WeChat put in the intent and calls onReq or onResp on this
        // activity; without it no result reaches the listener.
        wxapi!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxapi!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}
    override fun onResp(resp: BaseResp) {
        if (resp.type == RETURN_MSG_TYPE_LOGIN) {
            // The cast expects a WeChatAuthListener to be stored in WechatHelper before login
            // starts; if it is null or of another type, the cast throws.
            val listener = WechatHelper.getInstance(this, Constants.WECHAT_APPID)?._listener as WeChatAuthListener
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    Log.d("WX", "ERR_OK")
                    // Only a successful login carries an authorization code, which is read by
                    // casting to SendAuth.Resp.
                    val code: String = (resp as SendAuth.Resp).code
                    listener.authorized(code)
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    listener.failure()
                    if (resp.getType() == RETURN_MSG_TYPE_SHARE) {
                        Log.d("WX", "SHARE SUCCESS")

                    } else {
                        Log.d("WX", "SHARE FAILURE")
                    }
                    Log.d("WX", "ERR_USER_CANCEL")
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    listener.failure()
                    Log.d("WX", "ERR_AUTH_DENIED")
                }
                else -> {
                    listener.failure()
                    Log.d("WX", "ERR ${resp.errCode}")
                }
            }
        }else if(resp.type == RETURN_MSG_TYPE_SHARE){
            if (resp.errCode == BaseResp.ErrCode.ERR_OK)
                toast("分享成功")
        }
        // Runs for every response type, including types neither branch handles.
        finish()
    }
}
