/*
 * The activity registers itself as the layout's presenter, so its onClick receives the back and
 * option taps. The option tap asks MainViewModel for a share URL. When that state turns DONE, a
 * popup opens, and the user's choice comes back through shareTo.
 */
package com.cyvolia.fans.ui.collect

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import androidx.activity.viewModels
import app.binding.CollectDetailBinding
import com.cyvolia.base.bean.ICHCollectionNFT
import com.cyvolia.base.helper.toast
import com.cyvolia.base.model.Constants
import com.cyvolia.base.model.State
import com.cyvolia.base.utils.WechatHelper
import com.cyvolia.base.view.BaseActivity
import com.cyvolia.fans.R
import com.cyvolia.fans.ui.MainViewModel
import com.cyvolia.fans.ui.misc.ShareTo
import com.cyvolia.fans.ui.misc.ShareToListener
import com.cyvolia.fans.ui.misc.ShareToPopupFromActivity

/**
 * Shows one owned collection, passed under KEY_EXTRA, as a display card that can be shared.
 */
class ShowCollectActivity : BaseActivity<CollectDetailBinding>(), ShareToListener {

    private val mMainViewModel: MainViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_show_collect

    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    override fun initView() {
        setStatusBarColor(R.color.transparent, false)
        intent.extras?.let {
            // A missing extra makes getSerializable return null, and the non-null cast then
            // throws.
            mBinding.setVariable(10, it.getSerializable(Constants.KEY_EXTRA) as ICHCollectionNFT)
        }
        // The popup opens once the share URL has loaded, as on the other detail screens.
        mMainViewModel.stateShareUrl.observe(this) { state ->
            if (state == State.DONE) ShareToPopupFromActivity(this).show()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.page_back -> finish()
            R.id.page_option -> mMainViewModel.getICHShareUrl()
        }
    }

    override fun shareTo(type: ShareTo) {
        // The !! throws if shareUrl is still empty when a target is picked.
        val url = mMainViewModel.shareUrl.get()!!.url
        // The launcher icon is decoded again on each share to serve as the thumbnail.
        val thumb = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        when (type) {
            // getInstance can return null, and then the ?. call shares nothing.
            ShareTo.WECHAT -> WechatHelper.getInstance(this, Constants.WECHAT_APPID)
                ?.shareWith(getString(R.string.app_name), getString(R.string.app_slogan), url, thumb)
            ShareTo.WECHAT_MOMENTS -> WechatHelper.getInstance(this, Constants.WECHAT_APPID)
                ?.shareToMoments(getString(R.string.app_name), getString(R.string.app_slogan), url, thumb)
            // Copies url to the clipboard under the label ShareUrl and confirms with a toast.
            ShareTo.LINK -> {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("ShareUrl", url))
                toast("链接已复制到粘贴板")
            }
            else -> {}
        }
    }
}
