package com.cyvolia.fans

import com.cyvolia.fans.ui.MainActivity
import com.cyvolia.fans.ui.home.SplashActivity
import com.cyvolia.fans.ui.misc.PrivacyPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.host.AppHost

/** The app's start in its host: privacy consent, the splash hand-off, the tabs and leaving the app. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    @Test
    fun firstLaunchAsksForConsentThenOpensHomeWithTheCollections() {
        val repo = TestBackend.repo()
        val host = AppHost().launch()
        assertTrue(host.top is SplashActivity)
        assertTrue(host.dialog is PrivacyPopup)

        host.tap("同意").settle(3500)
        assertTrue(host.top is MainActivity)
        val title = repo.getICHCollections().blockingFirst().data.first().title
        assertTrue(host.texts().toString(), title in host.texts())
    }

    @Test
    fun disagreeingClosesTheApp() {
        TestBackend.repo()
        val host = AppHost().launch().tap("不同意")
        assertNull(host.top)
    }

    @Test
    fun theNextLaunchSkipsThePopup() {
        TestBackend.repo()
        AppHost().launch().tap("同意").settle(3500).back().back()
        val again = AppHost().launch()
        assertNull(again.dialog)
        assertTrue(again.settle(3500).top is MainActivity)
    }

    @Test
    fun theBottomTabsSwitchScreens() {
        val repo = TestBackend.repo()
        val title = repo.getICHCollections().blockingFirst().data.first().title
        val host = TestBackend.startApp()
        host.tap("我的")
        assertTrue(host.texts().toString(), "未登录，点击登录" in host.texts())
        assertTrue(title !in host.texts())
        host.tap("首页")
        assertTrue(title in host.texts())
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        val host = TestBackend.startApp()
        host.back()
        assertEquals(host.top!!.getString(R.string.back_to_exit), host.newToast())
        assertTrue(host.top is MainActivity)
        host.back()
        assertNull(host.top)
    }
}
