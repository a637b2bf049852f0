/*
 * Runs the app's launch flow end to end through AppHost. Each test calls TestBackend.repo() first,
 * which sets up the app, the stored settings and the repository against the test server. The tests
 * cover the privacy popup with its term links, agreeing and disagreeing, skipping the popup once
 * it has been agreed, the bottom tabs and the double back that leaves the app. settle(3500) waits
 * out the splash before MainActivity is expected on top.
 */
package com.cyvolia.fans

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.cyvolia.base.model.Constants
import com.cyvolia.fans.ui.MainActivity
import com.cyvolia.fans.ui.home.SplashActivity
import com.cyvolia.fans.ui.misc.PrivacyPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        // Each link in the terms opens its own page.
        for ((name, url) in listOf("《用户协议》" to Constants.TERM_OF_USE, "《隐私政策》" to Constants.PRIVACY)) {
            val tips = host.find("pp_content") as TextView
            // Each term name is found in the popup text, and the single ClickableSpan over it is
            // clicked directly, as a tap on the span would be.
            val at = tips.text.indexOf(name)
            (tips.text as Spanned).getSpans(at, at + name.length, ClickableSpan::class.java).single().onClick(tips)
            // The opened page is found by its view id once the host settles; back returns to the
            // popup for the next link.
            assertEquals(url, shadowOf(host.settle().find("feed_detail") as WebView).lastLoadedUrl)
            host.back()
        }

        host.tap("同意").settle(3500)
        assertTrue(host.top is MainActivity)
        val title = repo.getICHCollections().blockingFirst().data.first().title
        assertTrue(host.texts().toString(), title in host.texts())
    }

    @Test
    fun disagreeingClosesTheApp() {
        TestBackend.repo()
        val host = AppHost().launch().tap("不同意")
        // A null top means no activity is left, so the app has closed.
        assertNull(host.top)
    }

    @Test
    fun theNextLaunchSkipsThePopup() {
        TestBackend.repo()
        // The double back leaves MainActivity; the second launch skips the popup only if agreeing
        // stored the consent flag.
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
        // The home collection title must also be gone while the profile tab shows, so the switch
        // is checked both ways.
        assertTrue(title !in host.texts())
        host.tap("首页")
        assertTrue(title in host.texts())
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        val host = TestBackend.startApp()
        host.back()
        // The first back only shows the back_to_exit toast and keeps MainActivity on top.
        assertEquals(host.top!!.getString(R.string.back_to_exit), host.newToast())
        assertTrue(host.top is MainActivity)
        host.back()
        assertNull(host.top)
    }
}
