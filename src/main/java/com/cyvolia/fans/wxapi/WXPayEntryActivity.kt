/*
 * Receives WeChat Pay results. The launching intent goes through an IWXAPI, whose onResp callback
 * reports success or failure to the pay listener stored in the WechatHelper singleton and then
 * closes the activity, while onReq only logs.
 */
package com.cyvolia.fans.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.cyvolia.base.helper.log
import com.cyvolia.base.model.Constants
import com.cyvolia.base.utils.WeChatPayListener
import com.cyvolia.base.utils.WechatHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private var wxapi: IWXAPI? = null
        override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        wxapi = WXAPIFactory.createWXAPI(this, Constants.WECHAT_APPID, true)
        wxapi!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Later intents go through the shared WechatHelper.wxapi rather than the instance made in
        // onCreate, so that shared instance must already exist.
        WechatHelper.wxapi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        log("onReq ${req?.type} - ${req?.openId}")
    }

    override fun onResp(resp: BaseResp?) {
        // Fetched before the type check, so a WeChatPayListener must be registered even for
        // non-payment responses.
        val listener = WechatHelper.getInstance(this, Constants.WECHAT_APPID)?._PayListener as WeChatPayListener
        log("onResp ${resp?.type}-${resp?.errCode}")
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Code 0 calls onPaySuccess. Code -2, logged as a cancel, and every other code call
            // onPayFailure, so the listener cannot tell a cancel from an error.
            when (resp.errCode) {
                0 -> {
                    log("pay success and report back")
                    listener.onPaySuccess()
                }
                -2 ->{
                    log("pay canceled ")
                    listener.onPayFailure()
                }
                else -> {
                    log("pay params wrong")
                    listener.onPayFailure()
                }
            }
        }
        finish()
    }
}
