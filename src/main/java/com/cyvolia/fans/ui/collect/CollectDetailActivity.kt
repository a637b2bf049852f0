/*
 * Shows one collection item passed in through the intent and runs its purchase flow. The buy
 * button checks identity, stock and sale time. A pre-sale within a day loads rewards, which opens
 * the bonus popup. Choosing a payment method requests a prepay, and its observer starts WeChat or
 * Alipay and stores tradeNo. A successful payment refetches orders, and the order observer opens
 * the trade screen for the order whose tradeNo matches. mCollection, payMethod, tradeNo and
 * buyWithBonus are shared across these callbacks, so each step depends on fields set by an earlier
 * one.
 */
package com.cyvolia.fans.ui.collect

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Outline
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CollectionDetailBinding
import app.binding.ImageUrlBinding
import com.alipay.sdk.app.PayTask
import com.cyvolia.base.BaseApp
import com.cyvolia.base.bean.AliPayResult
import com.cyvolia.base.bean.ICHCollection
import com.cyvolia.base.bean.ICHPayMethod
import com.cyvolia.base.bean.ICHPrepayAlipay
import com.cyvolia.base.bean.ICHPrepayWechat
import com.cyvolia.base.bean.ICHType
import com.cyvolia.base.helper.dpToPx
import com.cyvolia.base.helper.isAppInstalled
import com.cyvolia.base.helper.toast
import com.cyvolia.base.model.Constants
import com.cyvolia.base.model.State
import com.cyvolia.base.utils.SPUtil
import com.cyvolia.base.utils.WeChatPayListener
import com.cyvolia.base.utils.WechatHelper
import com.cyvolia.base.view.BaseActivity
import com.cyvolia.fans.R
import com.cyvolia.fans.helper.navigateToActivity
import com.cyvolia.fans.ui.MainViewModel
import com.cyvolia.fans.ui.misc.ShareTo
import com.cyvolia.fans.ui.misc.ShareToListener
import com.cyvolia.fans.ui.misc.ShareToPopupFromActivity
import com.cyvolia.fans.ui.profile.IdentifyActivity
import com.cyvolia.fans.ui.profile.OrderViewModel
import com.cyvolia.fans.ui.profile.PromoteActivity
import com.cyvolia.fans.ui.profile.RewardViewModel
import videooption.VideoOptionBuilder
import videomanager.VideoManager

/**
 * Popups and the share sheet report back through the three listener interfaces, so paySelect,
 * shareTo, buyWithBonus and goForBonus are entry points called from outside this class.
 */
class CollectDetailActivity : BaseActivity<CollectionDetailBinding>(), PaySelectListener, ShareToListener,
    PresellBonusListener {

    /**
     * All four view models come from viewModels(), so they are scoped to this activity and keep
     * their LiveData across configuration changes.
     */
    private val mPayViewModel: PayViewModel by viewModels()
    private val mMainViewModel: MainViewModel by viewModels()
    private val mOrderViewModel: OrderViewModel by viewModels()
    private val mRewardViewModel: RewardViewModel by viewModels()

    /**
     * Set only in initView from the intent extras; every other member reads it, so none of them
     * may run before initView.
     */
    private lateinit var mCollection: ICHCollection
    /**
     * Holds the method last chosen in paySelect; the prepay observer reads it later to decide
     * whether to read prepayWechat or prepayAlipay.
     */
    private var payMethod: ICHPayMethod = ICHPayMethod.WECHAT
    private var shareToPopup: ShareToPopupFromActivity? = null
    private var paySelectPopup: PaySelectPopup? = null
    private lateinit var tradeNo: String
    /**
     * Replaced with a new popup each time the rewards request finishes.
     */
    private lateinit var presellBonusPopup: PresellBonusPopup
    private var buyWithBonus: Boolean = false

    /**
     * Called from the bonus popup. The flag must be set before the pay popup opens, because
     * paySelect reads it to decide whether to attach a coupon.
     */
    override fun buyWithBonus() {
        buyWithBonus = true
        paySelectPopup = PaySelectPopup(this, mCollection).also {
            it.show()
        }
    }

    /**
     * Opens the promotion screen and closes this one, so the user returns to whatever was below
     * this activity.
     */
    override fun goForBonus() {
        navigateToActivity(PromoteActivity::class.java, true)
        finish()
    }

    // Receives the Alipay result posted from the payment thread
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = Handler { msg ->
        val res: AliPayResult = msg.obj as AliPayResult
        // rawResult is a map built from the Alipay SDK result.
        val map = res.rawResult
        // Only a resultStatus of "9000" counts as success; every other status, including a user
        // cancel, shows the failure toast.
        if (map["resultStatus"] == "9000") {
            // Refetching orders is what eventually opens the trade screen, through the stateOrder
            // observer.
            getAllOrder()
            toast("支付成功")
        } else {
            toast("支付失败，请重新支付")
        }
        // Returning false means the Handler's own handleMessage also runs; it is not overridden
        // here, so nothing more happens.
        return@Handler false
    }

    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setStatusBarColor(R.color.transparent, false)

        // The intent must carry the collection under Constants.KEY_EXTRA. Without extras,
        // mCollection stays unset and the mBinding.run block below fails on its first read.
        intent.extras?.let {
            mCollection = it.getSerializable(Constants.KEY_EXTRA) as ICHCollection
            mBinding.setVariable(3, mCollection)
        }

        mBinding.run {
            // An ichType other than IMAGE or VIDEO leaves the player with its layout visibility.
            if (mCollection.ichType == ICHType.IMAGE) {
                videoPlayer.visibility = View.GONE
            } else if (mCollection.ichType == ICHType.VIDEO) {
                VideoOptionBuilder()
                    .setUrl(mCollection.url)
                    .setLooping(true)
                    .setStartAfterPrepared(true)
                    .build(videoPlayer)
                // The corner radius is the list_hor_margin dimension converted to pixels.
                // clipToOutline is needed on the next line for the rounded outline to actually
                // clip the video.
                videoPlayer.outlineProvider = TextureVideoViewOutlineProvider(
                    dpToPx(R.dimen.list_hor_margin).toFloat()
                )
                videoPlayer.clipToOutline = true
                videoPlayer.startPlayLogic()
                videoPlayer.visibility = View.VISIBLE
            }

            // INVISIBLE keeps the album view's space in the layout, so the surrounding views do
            // not shift when there are no classifications.
            if (mCollection.classifications.isNotEmpty()) {
                collectDetailAlbum.visibility = View.VISIBLE
            } else {
                collectDetailAlbum.visibility = View.INVISIBLE
            }

            detailList.adapter = DetailAdapter()
            detailList.adapter?.notifyDataSetChanged()

            // Seconds since the epoch, the same unit as sellTimestamp. Sold out wins over both
            // time checks. When st equals sellTimestamp exactly, no branch matches and the buy button
            // keeps its layout text.
            val st = System.currentTimeMillis() / 1000
            // Sold out is detected by exact equality of the two counts.
            if (mCollection.saleQuantity == mCollection.soldQuantity) {
                buyText.text = "已售罄"
            } else if (st > mCollection.sellTimestamp) {
                buyText.text = "立即购买"
            } else if (st < mCollection.sellTimestamp) {
                buyText.text = "立即预约"
            }
        }

        // Reacts to the prepay request started in paySelect. On DONE, the prepay value matching
        // payMethod holds the trade number and the payment payload.
        mPayViewModel.statePrepay.observe(this) { it ->
            when (it) {
                State.DONE -> {
                    if (payMethod == ICHPayMethod.WECHAT) {
                        val ichPrepayWechat = mPayViewModel.prepayWechat.value as ICHPrepayWechat
                        tradeNo = ichPrepayWechat.tradeNo
                        // getInstance is called with a safe call, so if it returns null no payment
                        // starts and no toast appears.
                        WechatHelper.getInstance(BaseApp.app, Constants.WECHAT_APPID)?.payGeneral(
                            ichPrepayWechat.signature, object : WeChatPayListener {
                                override fun onPayFailure() {
                                    toast("支付失败，请重新支付")
                                }

                                override fun onPaySuccess() {
                                    getAllOrder()
                                    toast("支付成功")
                                }
                            }
                        )
                    } else if (payMethod == ICHPayMethod.ALIPAY) {
                        val ichPrepayAlipay = mPayViewModel.prepayAlipay.value as ICHPrepayAlipay
                        tradeNo = ichPrepayAlipay.tradeNo
                        // Alipay must not run on the main thread
                        val payThread = Thread {
                            // payV2 blocks this worker thread until Alipay returns. Its result is
                            // handed back through mHandler, so the toast and the order refetch run
                            // on the main thread.
                            val alipay = PayTask(this)
                            val result = alipay.payV2(ichPrepayAlipay.payUrl, true)
                            val msg = Message()
                            // The handler never reads what, so this value does not change how the
                            // result is handled.
                            msg.what = 100
                            msg.obj = AliPayResult(result)
                            mHandler.sendMessage(msg)
                        }
                        payThread.start()
                    }
                }
                State.ERROR -> {
                    // If errMsg holds null, the toast shows the text "null".
                    toast(mPayViewModel.errMsg.value.toString())
                }
                else -> {}
            }
        }

        // Opens the share sheet only after the share URL has loaded; shareTo relies on this to
        // read shareUrl with !!.
        mMainViewModel.stateShareUrl.observe(this) {
            if (it == State.DONE) {
                shareToPopup = ShareToPopupFromActivity(this).also { popup ->
                    popup.show()
                }
            }
        }

        mOrderViewModel.stateOrder.observe(this) {
            if (it == State.DONE) {
                // Needs tradeNo set by an earlier prepay; a result without the matching order yet
                // opens nothing.
                val ichOrder = mOrderViewModel.resultOrder.filter { order ->
                    order.tradeNo == tradeNo
                }.firstOrNull()
                // Opens the trade screen only for the order from the current payment and only when
                // its status is 1; any other status does nothing.
                if (ichOrder != null && ichOrder.status == 1) {
                    navigateToActivity(MyCollectTradeActivity::class.java, true, ichOrder)
                }
            }
        }

        mRewardViewModel.stateReward.observe(this) {
            if (it == State.DONE) {
                val st = System.currentTimeMillis() / 1000
                // Uses the same usable-coupon rule as paySelect: unused and not yet expired. The
                // popup is only told whether at least one such coupon exists.
                val list = mRewardViewModel.resultReward.filter { coupon ->
                    !coupon.used && coupon.expiresTimestamp > st
                }
                presellBonusPopup = PresellBonusPopup(this, list.isNotEmpty())
                presellBonusPopup.show()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_collect_detail
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.page_back -> finish()
            R.id.page_option -> {
                // The share sheet opens from the stateShareUrl observer once this request
                // finishes.
                mMainViewModel.getICHShareUrl()
            }
            R.id.collect_buy -> {
                // ichUser is asserted non-null, so a user session must already be stored before
                // this screen is reachable.
                if (!SPUtil.ichUser!!.isIdentified()) {
                    navigateToActivity(IdentifyActivity::class.java, true)
                    return
                }
                if (mCollection.saleQuantity == mCollection.soldQuantity) {
                    toast("此藏品已售罄")
                    return
                }

                val st = System.currentTimeMillis() / 1000
                // Sale starts more than a day from now
                if (mCollection.sellTimestamp > st + 86400) {
                    toast("已预约到日历")
                    return
                } else if (mCollection.sellTimestamp > st) {
                    mRewardViewModel.getMyRewards()
                    return
                }

                // Clears any flag left by an earlier bonus purchase, so a direct purchase never
                // attaches a coupon.
                buyWithBonus = false
                paySelectPopup = PaySelectPopup(this, mCollection).also {
                    it.show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player managed by VideoManager, not only this screen's player.
        VideoManager.releaseAllVideos()
    }

    /**
     * Called from the pay popup. It records the method and starts the matching prepay; the result
     * arrives in the statePrepay observer. Both branches always send credit 0, and couponId 0 when
     * no bonus is used.
     */
    override fun paySelect(method: ICHPayMethod) {
        payMethod = method
        // Used only to decide which coupons are still unexpired.
        val st = System.currentTimeMillis() / 1000
        if (payMethod == ICHPayMethod.WECHAT) {
            // Stops before any request if the WeChat package is missing, so no prepay or trade
            // number is created.
            if (!isAppInstalled(this, Constants.PKG_WECHAT)) {
                toast("请先安装微信")
                return
            }
            // buyWithBonus is set only from the bonus popup. It uses the first usable coupon from
            // the already loaded rewards, so at least one must exist or rewards[0] throws.
            // The buy button clears it when it opens this popup itself.
            if (buyWithBonus) {
                val rewardPool = mRewardViewModel.resultReward
                val rewards = rewardPool.filter { coupon ->
                    !coupon.used && coupon.expiresTimestamp > st
                }
                val reward = rewards[0]
                mPayViewModel.prepayICHCollectionByWechat(
                    cash = mCollection.salePrice,
                    credit = 0,
                    collectionId = mCollection.collectionId,
                    couponId = reward.id
                )
            } else {
                mPayViewModel.prepayICHCollectionByWechat(
                    cash = mCollection.salePrice,
                    credit = 0,
                    collectionId = mCollection.collectionId,
                    couponId = 0
                )
            }
        } else if (payMethod == ICHPayMethod.ALIPAY) {
            // Same rule as the WeChat branch, applied to the Alipay package.
            if (!isAppInstalled(this, Constants.PKG_ALIPAY)) {
                toast("请安装支付宝")
                return
            }
            if (buyWithBonus) {
                val rewardPool = mRewardViewModel.resultReward
                val rewards = rewardPool.filter { coupon ->
                    !coupon.used && coupon.expiresTimestamp > st
                }
                val reward = rewards[0]
                mPayViewModel.prepayICHCollectionByAlipay(
                    cash = mCollection.salePrice,
                    credit = 0,
                    collectionId = mCollection.collectionId,
                    couponId = reward.id
                )
            } else {
                mPayViewModel.prepayICHCollectionByAlipay(
                    cash = mCollection.salePrice,
                    credit = 0,
                    collectionId = mCollection.collectionId,
                    couponId = 0
                )
            }
        }
    }

    override fun shareTo(type: ShareTo) {
        when (type) {
            ShareTo.WECHAT -> {
                // The launcher icon is decoded on every share and used as the thumbnail.
                val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                WechatHelper.getInstance(this, Constants.WECHAT_APPID)?.shareWith(
                    getString(R.string.app_name),
                    getString(R.string.app_slogan),
                    mMainViewModel.shareUrl.get()!!.url,
                    bitmap
                )
            }
            ShareTo.WECHAT_MOMENTS -> {
                val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                WechatHelper.getInstance(this, Constants.WECHAT_APPID)?.shareToMoments(
                    getString(R.string.app_name),
                    getString(R.string.app_slogan),
                    mMainViewModel.shareUrl.get()!!.url,
                    bitmap
                )
            }
            ShareTo.LINK -> {
                val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Safe only because the share sheet opens after stateShareUrl reports DONE.
                val shareUrl = mMainViewModel.shareUrl.get()!!
                // Parsing and re-serializing through Uri copies the URL string to the clipboard as
                // it is.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("ShareUrl", Uri.parse(shareUrl.url).toString()))
                toast("链接已复制到粘贴板")
            }
            else -> {}
        }
    }

    /**
     * Only starts the request; the matching order is picked out in the stateOrder observer.
     */
    private fun getAllOrder() {
        mOrderViewModel.getMyOrderAll()
    }

    class TextureVideoViewOutlineProvider(private val mRadius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Uses the measured size, so the outline matches the view only after it has been
            // measured.
            val rect = Rect(0, 0, view.measuredWidth, view.measuredHeight)
            outline.setRoundRect(rect, mRadius)
        }
    }

    /**
     * An inner class, so it reads the activity's mCollection directly; its list is fixed when the
     * adapter is created in initView.
     */
    inner class DetailAdapter : RecyclerView.Adapter<DetailItemViewHolder>() {

        override fun getItemCount(): Int {
            // A null details list yields zero items, so onBindViewHolder is never called for it.
            return mCollection.details?.size ?: 0
        }

        override fun onBindViewHolder(holder: DetailItemViewHolder, position: Int) {
            val item = mCollection.details[position]
            holder.binding.setVariable(14, item)
            // Binding immediately makes a recycled holder show the new item in this frame instead
            // of one frame later.
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailItemViewHolder {
            val binding = DataBindingUtil.inflate<ImageUrlBinding>(
                LayoutInflater.from(this@CollectDetailActivity),
                R.layout.collection_detail_item,
                parent,
                false
            )
            return DetailItemViewHolder(binding)
        }
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can set the item without looking up views.
     */
    class DetailItemViewHolder : RecyclerView.ViewHolder {
        var binding: ImageUrlBinding

        constructor(binding: ImageUrlBinding) : super(binding.root) {
            this.binding = binding
        }
    }
}
