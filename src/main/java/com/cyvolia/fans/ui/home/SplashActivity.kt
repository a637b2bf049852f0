/*
 * Decides at launch whether to ask for privacy consent or go straight on, using a stored flag that
 * marks earlier agreement. Without the flag, a PrivacyPopup is shown. This activity is its
 * PrivacyListener: on agreement it initialises the app and analytics, and on refusal it closes.
 * With the flag, or after agreeing, MainActivity opens after a three-second wait and this activity
 * finishes.
 */
package com.cyvolia.fans.ui.home

import androidx.lifecycle.lifecycleScope
import app.binding.EmptyLayoutBinding
import com.cyvolia.base.BaseApp
import com.cyvolia.base.helper.getChannel
import com.cyvolia.base.model.Constants
import com.cyvolia.base.view.BaseActivity
import com.cyvolia.fans.R
import com.cyvolia.fans.helper.navigateToActivity
import com.cyvolia.fans.ui.MainActivity
import com.cyvolia.fans.ui.misc.PrivacyListener
import com.cyvolia.fans.ui.misc.PrivacyPopup
import com.tendcloud.tenddata.TCAgent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.PrefsHelper
import startup.AppInitializer

class SplashActivity : BaseActivity<EmptyLayoutBinding>(), PrivacyListener {
    var privacyPopup: PrivacyPopup? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initPresenter() {
    }

    override fun initView() {
        setStatusBarColor(R.color.transparent, false)
        // The flag is written only in onAgree, so the popup appears on every launch until the user
        // agrees.
        if (!PrefsHelper.get(Constants.TAG_ACTIVE)) {
            privacyPopup = PrivacyPopup(this)
            privacyPopup?.show()
        } else {
            // lifecycleScope cancels the delay if the activity is destroyed first, so no
            // navigation happens in that case.
            lifecycleScope.launch {
                delay(3000)
                this@SplashActivity.navigateToActivity(MainActivity::class.java, false)
                finish()
            }
        }
    }

    override fun onAgree() {
        AppInitializer.init(BaseApp.app)
        PrefsHelper.put(Constants.TAG_ACTIVE)
        TCAgent.init(this, Constants.TD_APPID, getChannel(this@SplashActivity))
        TCAgent.setReportUncaughtExceptions(true)
        lifecycleScope.launch {
            delay(3000)
            this@SplashActivity.navigateToActivity(MainActivity::class.java, false)
            finish()
        }
    }

    override fun onDisagree() {
        finish()
    }
}
