/*
 * Loads a URL passed as the intent extra into a WebView with JavaScript and DOM storage enabled,
 * preferring cached content over the network. An empty URL closes the activity at once. Back steps
 * through the WebView history before leaving.
 */
package com.cyvolia.fans.ui.misc

import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import app.binding.WebPageBaseBinding
import com.cyvolia.base.model.Constants
import com.cyvolia.base.view.BaseActivity
import com.cyvolia.fans.R

class InAppBrowserActivity: BaseActivity<WebPageBaseBinding>() {
    private lateinit var mUrl: String

    override fun getLayoutId(): Int {
        return R.layout.activity_feed_detail
    }

    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    override fun initView() {
        if (intent.extras != null) {
            // A missing key yields an empty string, which the check below turns into finish().
            mUrl = intent.extras!!.getString(Constants.KEY_EXTRA, "")
        }

        with(mBinding) {
            rightIcon.visibility = View.GONE

            val webSettings = webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.loadsImagesAutomatically = true
            webSettings.blockNetworkImage = false
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            // Cached copies are used whenever present, even if stale, so pages may not refresh
            // from the network.
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        }

        if (!TextUtils.isEmpty(mUrl)) {
            mBinding.webView.loadUrl(mUrl)
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
            finish()
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when(v.id) {
            R.id.page_back -> {
                finish()
            }
        }
    }
}
