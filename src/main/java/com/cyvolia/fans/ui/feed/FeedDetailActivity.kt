/*
 * Shows a feed item's web page in a WebView and lets the user share a link to it. initView reads
 * the ICHFeed from the launching intent's extras, configures and loads the WebView, and finishes
 * the activity if the URL is empty. Tapping the option control asks MainViewModel for a share URL,
 * and when its stateShareUrl turns DONE a share popup opens. The chosen target then arrives in
 * shareTo. Every share branch reads mMainViewModel.shareUrl, so shareTo relies on that value being
 * set before the popup appears.
 */
package com.cyvolia.fans.ui.feed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import androidx.activity.viewModels
import app.binding.WebPageBaseBinding
import com.cyvolia.base.bean.ICHFeed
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

class FeedDetailActivity : BaseActivity<WebPageBaseBinding>(), ShareToListener {


    val mMainViewModel by viewModels<MainViewModel>()
    private var shareToPopup: ShareToPopupFromActivity? = null

    /**
     * Requires the launching intent to carry an ICHFeed under Constants.KEY_EXTRA, and it is read
     * in initView.
     */
    private lateinit var mFeed: ICHFeed


    override fun getLayoutId(): Int {
        return R.layout.activity_feed_detail
    }

    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    override fun initView() {
        intent.extras?.run {
            mFeed = getSerializable(Constants.KEY_EXTRA) as ICHFeed
        }
        // JavaScript and DOM storage are on so scripted pages render. The wide viewport with
        // overview mode fits the page to the screen width. Cached content is used before the
        // network.
        mBinding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            //picture
            loadsImagesAutomatically = true
            blockNetworkImage = false
            // setting size
            loadWithOverviewMode = true
            useWideViewPort = true
            //cache
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }

        // TextUtils.isEmpty also treats null as empty. With no URL there is nothing to show, so
        // the activity closes instead of showing a blank page.
        if (!TextUtils.isEmpty(mFeed.url)) {
            mBinding.webView.loadUrl(mFeed.url)
        } else {
            finish()
        }


        mMainViewModel.apply {
            // Each DONE emission creates a fresh popup and replaces any earlier reference.
            stateShareUrl.observe(this@FeedDetailActivity) { state ->
                if (state == State.DONE) {
                    shareToPopup = ShareToPopupFromActivity(this@FeedDetailActivity)
                    shareToPopup!!.show()
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.page_back -> {
                finish()
            }
            R.id.page_option -> {
                mMainViewModel.getICHShareUrl()
            }
        }
    }


    /**
     * ShareToListener callback for the chosen target. Both WeChat branches send the app name,
     * slogan, share URL and launcher icon, and LINK copies the URL as plain text.
     */
    override fun shareTo(type: ShareTo) {
        when (type) {
            ShareTo.WECHAT -> {
                val bmp =
                    BitmapFactory.decodeResource(
                        this@FeedDetailActivity.resources,
                        R.mipmap.ic_launcher
                    )
                // getInstance may return null, and in that case ?.apply skips the share without an
                // error.
                WechatHelper.getInstance(
                    this@FeedDetailActivity,
                    Constants.WECHAT_APPID
                )?.apply {
                    shareWith(
                        getString(R.string.app_name),
                        getString(R.string.app_slogan),
                        mMainViewModel.shareUrl.get()!!.url,
                        bmp
                    )
                }
            }

            ShareTo.WECHAT_MOMENTS -> {
                val bmp =
                    BitmapFactory.decodeResource(
                        this@FeedDetailActivity.resources,
                        R.mipmap.ic_launcher
                    )
                WechatHelper.getInstance(
                    this@FeedDetailActivity,
                    Constants.WECHAT_APPID
                )?.apply {
                    shareToMoments(
                        getString(R.string.app_name),
                        getString(R.string.app_slogan),
                        mMainViewModel.shareUrl.get()!!.url,
                        bmp
                    )
                }
            }
            ShareTo.LINK -> {
                val clipboard: ClipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The URL goes through Uri parsing and back to a string before it is placed on the
                // clipboard.
                val url = Uri.parse(mMainViewModel.shareUrl.get()!!.url)
                val clip: ClipData = ClipData.newPlainText("ShareUrl", url.toString())
                clipboard.setPrimaryClip(clip)
                this@FeedDetailActivity.toast("链接已复制到粘贴板")
            }
            else -> {
            }
        }
    }


}
