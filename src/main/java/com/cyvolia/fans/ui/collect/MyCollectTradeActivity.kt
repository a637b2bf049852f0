/*
 * Shows one collection order's status and lets the user cancel it or pay through WeChat or Alipay.
 * initView reads the order from the launching intent, fills the status header and observes the
 * view model's prepay and cancel states. A confirm click opens PaySelectPopup, which calls back
 * paySelect. paySelect stores the method in payMethod and requests a prepay, and the prepay
 * observer later reads payMethod to pick the payment SDK. Alipay results return from a worker
 * thread through mHandler.
 */
package com.cyvolia.fans.ui.collect

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import com.alipay.sdk.app.PayTask
import com.cyvolia.base.BaseApp
import com.cyvolia.base.bean.AliPayResult
import com.cyvolia.base.bean.ICHOrder
import com.cyvolia.base.bean.ICHPayMethod
import com.cyvolia.base.helper.isAppInstalled
import com.cyvolia.base.helper.toast
import com.cyvolia.base.model.Constants
import com.cyvolia.base.model.State
import com.cyvolia.base.utils.WeChatPayListener
import com.cyvolia.base.utils.WechatHelper
import com.cyvolia.base.view.BaseActivity
import com.cyvolia.fans.R
import app.binding.OrderDetailBinding
import java.text.SimpleDateFormat

class MyCollectTradeActivity : BaseActivity<OrderDetailBinding>(), PaySelectListener {

    private val mPayViewModel: PayViewModel by viewModels()

    private lateinit var mTradeOrder: ICHOrder
    /**
     * Overwritten by paySelect before any prepay request is sent.
     */
    private var payMethod: ICHPayMethod = ICHPayMethod.WECHAT

    private var paySelectPopup: PaySelectPopup? = null

    /**
     * Uses the device's default locale and time zone.
     */
    private var sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    @SuppressLint("HandlerLeak")
    private var mHandler: Handler = Handler { msg ->
        val aliPayResult = msg.obj as AliPayResult
        // Only resultStatus 9000 closes the page as a success; any other value, or a missing key,
        // shows the retry toast.
        if (aliPayResult.rawResult["resultStatus"] == "9000") {
            toast("支付成功")
            finish()
        } else {
            toast("支付失败，请重新支付")
        }
        false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_collect_trade
    }

    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    override fun initView() {
        intent.extras?.also {
            // Expects a serialized ICHOrder under KEY_EXTRA; the status block and click handlers
            // below read mTradeOrder.
            mTradeOrder = it.getSerializable(Constants.KEY_EXTRA) as ICHOrder
            mBinding.setVariable(11, mTradeOrder)
        }
        with(mBinding) {
            // Any status other than 1, 0 or -1 keeps the layout's defaults; only the pending case
            // shows the cancel button.
            if (mTradeOrder.status == 1) { // 交易成功
                tradeStatus.setImageResource(R.drawable.icon_trade_success)
                tradeStatusText.text = "交易成功"
                tradeStatusDesc.text = mTradeOrder.updateTime
            } else if (mTradeOrder.status == 0) { // 待付款
                tradeStatus.setImageResource(R.drawable.icon_trade_pending)
                tradeStatusText.text = "待付款"
                // expiresTimestamp is in seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms
                // for the formatter.
                tradeStatusDesc.text = "订单将于${sdf.format(mTradeOrder.expiresTimestamp * 1000)}结束"
                tradeCancel.visibility = View.VISIBLE
            } else if (mTradeOrder.status == -1) { // 交易取消
                tradeStatus.setImageResource(R.drawable.icon_trade_canceled)
                tradeStatusText.text = "已取消"
                tradeStatusDesc.text = mTradeOrder.updateTime
            }
        }
        // payMethod, set by paySelect before the request, decides which SDK receives the prepay
        // data.
        mPayViewModel.statePrepay.observe(this) {
            when (it) {
                State.DONE -> {
                    if (payMethod == ICHPayMethod.WECHAT) { // 微信支付
                        val prepayWechat = mPayViewModel.prepayWechat.value
                        // If getInstance returns null, no payment starts; on success this path
                        // only toasts and leaves the page open.
                        WechatHelper.getInstance(BaseApp.app, Constants.WECHAT_APPID)?.payGeneral(prepayWechat!!.signature, object : WeChatPayListener {
                            override fun onPaySuccess() {
                                toast("支付成功")
                            }

                            override fun onPayFailure() {
                                toast("支付失败，请重新支付")
                            }
                        })
                    } else if (payMethod == ICHPayMethod.ALIPAY) { // 支付宝支付
                        val prepayAlipay = mPayViewModel.prepayAlipay.value
                        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and
                        // hands the result to mHandler.
                        Thread {
                            val alipay = PayTask(this)
                            val result: Map<String, String> = alipay.payV2(prepayAlipay?.payUrl, true)
                            val msg = Message()
                            msg.what = 100
                            msg.obj = AliPayResult(result)
                            mHandler.sendMessage(msg)
                        }.start()
                    }
                }
                State.ERROR -> {
                    toast(mPayViewModel.errMsg.value.toString())
                }
                else -> {
                }
            }
        }
        // Both a successful and a failed cancel close the page after their toast.
        mPayViewModel.stateCancel.observe(this) {
            when (it) {
                State.DONE -> {
                    toast("订单已取消")
                    finish()
                }
                State.ERROR -> {
                    toast("操作失败")
                    finish()
                }
                else -> {
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.page_back -> finish()
            R.id.trade_cancel -> mPayViewModel.cancelTrade(mTradeOrder.tradeNo)
            R.id.trade_confirm -> {
                val collection = mTradeOrder.collection
                // The popup casts this activity to PaySelectListener and reports the chosen method
                // through paySelect.
                paySelectPopup = PaySelectPopup(this, collection)
                paySelectPopup!!.show()
            }
        }
    }

    override fun paySelect(method: ICHPayMethod) {
        this.payMethod = method
        // Cuts milliseconds to whole seconds to match sellTimestamp, e.g. 1,700,000,000,999 ms
        // becomes 1,700,000,000.
        val currentTimestamp = System.currentTimeMillis() / 1000
        // Payment proceeds only after the sale starts; before it only a reminder toast shows, and
        // on equal timestamps neither branch runs.
        if (currentTimestamp > mTradeOrder.collection.sellTimestamp) { // 售卖开始
            if (payMethod == ICHPayMethod.WECHAT) {
                // No prepay request is sent when WeChat is missing.
                if (!isAppInstalled(this, Constants.PKG_WECHAT)) {
                    toast("请先安装微信")
                    return
                }
                // The result arrives through statePrepay, observed in initView.
                mPayViewModel.prepayICHCollectionByWechat(
                        mTradeOrder.collection.salePrice, 0,
                        mTradeOrder.collection.collectionId, 0)
            } else if (payMethod == ICHPayMethod.ALIPAY) {
                if (!isAppInstalled(this, Constants.PKG_ALIPAY)) {
                    toast("请安装支付宝")
                    return
                }
                mPayViewModel.prepayICHCollectionByAlipay(
                        mTradeOrder.collection.salePrice, 0,
                        mTradeOrder.collection.collectionId, 0)
            }
        } else if (currentTimestamp < mTradeOrder.collection.sellTimestamp) { // 售卖未开始
            toast("已预约到您的日程")
        }
    }

}
