/*
 * Shows one collection item passed in the intent extras: a video or image poster, a list of detail
 * images, a property icon and actions for sharing, transferring and showing it. initView reads the
 * item, stores it in CollectNFTViewModel.theNFT, renders it and attaches the list, then asks for
 * fresh details by nftId. When stateNFT reports DONE, the refreshed item replaces mNFT and the
 * poster and list are redrawn. The share buttons fetch a URL through MainViewModel. Once
 * stateShareUrl reports DONE a popup opens, and its choice comes back through shareTo, which reads
 * that fetched URL.
 */
package com.cyvolia.fans.ui.collect

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CollectNftDetailBinding
import app.binding.ImageUrlBinding
import com.cyvolia.base.bean.ICHCollectionNFT
import com.cyvolia.base.bean.ICHType
import com.cyvolia.base.helper.dpToPx
import com.cyvolia.base.helper.toast
import com.cyvolia.base.model.Constants
import com.cyvolia.base.model.State
import com.cyvolia.base.utils.WechatHelper
import com.cyvolia.base.view.BaseActivity
import com.cyvolia.fans.R
import com.cyvolia.fans.helper.navigateToActivity
import com.cyvolia.fans.ui.MainViewModel
import com.cyvolia.fans.ui.misc.ShareTo
import com.cyvolia.fans.ui.misc.ShareToListener
import com.cyvolia.fans.ui.misc.ShareToPopupFromActivity
import com.cyvolia.fans.ui.misc.TransferTipsPopup
import videomanager.VideoManager
import videooption.VideoOptionBuilder

class MyCollectDetailActivity : BaseActivity<CollectNftDetailBinding>(), ShareToListener {

    val mMainViewModel: MainViewModel by viewModels()
    val mCollectNFTViewModel: CollectNFTViewModel by viewModels()

    /**
     * Set from the intent extras in initView and replaced on each DONE of stateNFT;
     * renderCollectPoster, the property icon and the detail request all read it.
     */
    private lateinit var mNFT: ICHCollectionNFT
    /**
     * A new popup is created on every DONE of stateShareUrl, replacing the previous reference.
     */
    private var shareToPopup: ShareToPopupFromActivity? = null

    /**
     * Only DONE does anything; the refreshed item is taken from theNFT, and notifyDataSetChanged
     * is used because the number of detail entries may change.
     */
    private fun handleNftState(state: State?) {
        when (state) {
            State.DONE -> {
                this.mNFT = mCollectNFTViewModel.theNFT.get()!!
                renderCollectPoster()
                mBinding.recyclerDetail.adapter?.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    private fun handleShareState(state: State?) {
        when (state) {
            State.DONE -> {
                // shareTo reads shareUrl.get() with !!, so the popup is only opened once
                // stateShareUrl reports DONE.
                shareToPopup = ShareToPopupFromActivity(this)
                shareToPopup!!.show()
            }
            else -> {}
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_my_collect_detail

    /**
     * Only IMAGE and VIDEO are handled; any other ichType leaves the player as it was. A video
     * player is built again on every call, which happens in initView and on each detail refresh.
     */
    private fun renderCollectPoster() {
        mBinding.apply {
            if (mNFT.ichType == ICHType.IMAGE) {
                videoPlayer.visibility = View.GONE
            } else if (mNFT.ichType == ICHType.VIDEO) {
                // Plays mNFT.url on a loop and starts on its own once prepared.
                VideoOptionBuilder()
                    .setUrl(mNFT.url)
                    .setLooping(true)
                    .setStartAfterPrepared(true)
                    .build(videoPlayer)
                // The outline is built from list_hor_margin in pixels, and clipToOutline makes the
                // player clip to that outline.
                videoPlayer.outlineProvider =
                    CollectDetailActivity.TextureVideoViewOutlineProvider(
                        this@MyCollectDetailActivity.dpToPx(R.dimen.list_hor_margin).toFloat()
                    )
                videoPlayer.clipToOutline = true
                videoPlayer.startPlayLogic()
                videoPlayer.visibility = View.VISIBLE
            }
        }
    }

    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    /**
     * Order matters: the item must be loaded from extras before renderCollectPoster and the
     * adapter read it, and before the detail request uses its nftId.
     */
    override fun initView() {
        setStatusBarColor(R.color.transparent, false)
        intent.extras?.let {
            mNFT = it.getSerializable(Constants.KEY_EXTRA) as ICHCollectionNFT
            // Seeded before the adapter is attached below, because DetailAdapter reads
            // theNFT.get() with !! on every call.
            mCollectNFTViewModel.theNFT.set(mNFT)
            mBinding.setVariable(16, mCollectNFTViewModel)
        }
        mBinding.apply {
            renderCollectPoster()
            recyclerDetail.adapter = DetailAdapter()
            // An unmatched or empty property leaves propertyIcon with whatever image the layout
            // gave it.
            when (mNFT.property) {
                "金" -> propertyIcon.setImageResource(R.drawable.icon_property_golden)
                "银" -> propertyIcon.setImageResource(R.drawable.icon_property_silver)
                "铜" -> propertyIcon.setImageResource(R.drawable.icon_property_copper)
                "铁" -> propertyIcon.setImageResource(R.drawable.icon_property_iron)
                "木" -> propertyIcon.setImageResource(R.drawable.icon_property_wood)
            }
        }

        // The observers are registered here so the detail result and later share results reach the
        // handlers for this activity's lifetime.
        mCollectNFTViewModel.stateNFT.observe(this) { state -> handleNftState(state) }
        mCollectNFTViewModel.getNFTDetail(mNFT.nftId)
        mMainViewModel.stateShareUrl.observe(this) { state -> handleShareState(state) }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.page_back -> finish()
            // Both buttons only request the share URL; the popup opens later, when
            // handleShareState sees DONE.
            R.id.page_option,
            R.id.collect_use -> mMainViewModel.getICHShareUrl()
            R.id.collect_give -> TransferTipsPopup(this).show()
            R.id.collect_parade -> {
                // Passes the view model's current item, which after a refresh is the same object
                // held in mNFT.
                navigateToActivity(
                    ShowCollectActivity::class.java,
                    true,
                    mCollectNFTViewModel.theNFT.get()
                )
            }
            R.id.collect_more -> {
                // This button only shows a toast.
                toast("查看证书")
            }
        }
    }

    /**
     * Reads the item from the view model on every call instead of copying the list, so
     * notifyDataSetChanged in handleNftState picks up the new details.
     */
    inner class DetailAdapter : RecyclerView.Adapter<DetailItemViewHolder>() {

        override fun getItemCount(): Int =
            if (mCollectNFTViewModel.theNFT.get()!!.details != null) {
                mCollectNFTViewModel.theNFT.get()!!.details.size
            } else {
                0
            }

        override fun onBindViewHolder(holder: DetailItemViewHolder, position: Int) {
            holder.binding.setVariable(14, mCollectNFTViewModel.theNFT.get()!!.details[position])
            // Binding at once keeps a recycled row from briefly showing the previous entry's data.
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): DetailItemViewHolder {
            val holder = DetailItemViewHolder(
                DataBindingUtil.inflate<ImageUrlBinding>(
                    LayoutInflater.from(this@MyCollectDetailActivity),
                    R.layout.collection_detail_item, parent,
                    false
                )
            )
            return holder
        }
    }

    class DetailItemViewHolder(var binding: ImageUrlBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onDestroy() {
        super.onDestroy()
        /**
         * Releases every video player after the activity is torn down, including the one built in
         * renderCollectPoster.
         */
        VideoManager.releaseAllVideos()
    }

    /**
     * Called by the share popup with the chosen target; targets other than link, WeChat and
     * Moments are ignored.
     */
    override fun shareTo(type: ShareTo) {
        when (type) {
            ShareTo.LINK -> {
                val clipboard =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val shareUrl = mMainViewModel.shareUrl.get()!!.url
                // The URL is parsed into a Uri and turned back into a string before being placed
                // on the clipboard as plain text.
                clipboard.setPrimaryClip(
                    ClipData.newPlainText("ShareUrl", Uri.parse(shareUrl).toString())
                )
                toast("链接已复制到粘贴板")
            }
            ShareTo.WECHAT -> {
                // The launcher icon is decoded on each share and used as the thumbnail.
                val thumb = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher)
                // If getInstance returns null, the safe call skips sharing and nothing is reported
                // to the user.
                WechatHelper.getInstance(this, Constants.WECHAT_APPID)?.shareWith(
                    getString(R.string.app_name), getString(R.string.app_slogan),
                    mMainViewModel.shareUrl.get()!!.url.toString(), thumb
                )
            }
            ShareTo.WECHAT_MOMENTS -> {
                val thumb = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher)
                WechatHelper.getInstance(this, Constants.WECHAT_APPID)?.shareToMoments(
                    getString(R.string.app_name), getString(R.string.app_slogan),
                    mMainViewModel.shareUrl.get()!!.url, thumb
                )
            }
            else -> {}
        }
    }

}
