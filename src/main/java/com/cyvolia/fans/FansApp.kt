package com.cyvolia.fans

import com.cyvolia.base.BaseApp
import com.cyvolia.base.helper.getChannel
import com.cyvolia.base.model.Constants
import com.cyvolia.base.utils.SPUtil
import com.tendcloud.tenddata.TCAgent
import prefs.PrefsHelper
import startup.AppInitializer

/**
 * The app's process. The stored session is opened on every launch; what waits for the user's consent
 * to the privacy terms (SplashActivity) starts here too once that consent is stored.
 */
class FansApp : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        SPUtil.init(this)
        if (PrefsHelper.get(Constants.TAG_ACTIVE)) {
            AppInitializer.init(this)
            TCAgent.init(this, Constants.TD_APPID, getChannel(this))
        }
    }
}
