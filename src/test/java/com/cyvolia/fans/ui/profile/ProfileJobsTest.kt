/*
 * Drives the whole app through AppHost, started by TestBackend.startApp either logged out or for a
 * given phone. Each test taps, types, scrolls and goes back, finding views by id name or shown
 * text. It then checks the top activity, the latest toast, the shown texts and the user records
 * that SPUtil holds. newToast returns only a toast shown since its last call, so each check sees
 * the toast raised by the step just before it.
 */
package com.cyvolia.fans.ui.profile

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.widget.ImageView
import com.cyvolia.base.model.Constants
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.cyvolia.base.utils.SPUtil
import com.cyvolia.fans.R
import com.cyvolia.fans.TestBackend
import com.cyvolia.fans.ui.MainActivity
import com.cyvolia.fans.ui.misc.AboutActivity
import com.cyvolia.fans.ui.misc.InAppBrowserActivity
import com.cyvolia.fans.ui.misc.LogoutPopup
import com.cyvolia.fans.ui.misc.SettingActivity
import com.cyvolia.fans.ui.misc.UnregisterWarningPopup
import com.qiyukf.unicorn.api.ServiceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.host.AppHost

/** Issue 8's jobs, from the app's start: login, one-tap login, identity, profile, customer service, about, settings. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Replaces the characters at indices 3 through 6 with four asterisks, so an 11-digit number
     * keeps its first three and last four digits: 13812345678 becomes 138****5678.
     */
    private fun masked(phone: String) = phone.replaceRange(3..6, "****")

    /**
     * The URL last loaded into the web view with id feed_detail, as Robolectric's shadow records
     * it.
     */
    private fun loadedUrl(host: AppHost) = shadowOf(host.find("feed_detail") as WebView).lastLoadedUrl

    /** Opens Settings from the profile menu, below the fold of the list. */
    private fun settings(phone: String) = TestBackend.startApp(phone).tap("我的").scroll().tap("更多设置")

    @Test
    fun smsLoginStoresTheUserAndTheProfileShowsIt() {
        val phone = TestBackend.newPhone()
        val host = TestBackend.startApp().tap("我的").tap("user_info_group")
        assertTrue(host.top is LoginActivity)
        // The code request is tapped before any phone is typed, so it must be refused with a
        // toast.
        host.tap("login_get_code")
        assertEquals("请输入争取的手机号", host.newToast())
        // settle(1000) moves the app's clock one second on, which is why the countdown label below
        // shows 59 seconds and is not clickable.
        host.type("login_phone_number", phone).tap("login_get_code").settle(1000)
        assertEquals("获取验证码成功", host.newToast())
        assertFalse(host.find("59s后再次获取").isClickable)
        // Submitting with no code typed is refused with its own toast.
        host.tap("login_submit")
        assertEquals("请输入验证码", host.newToast())
        // lastSms gives the code the backend sent to this phone.
        host.type("login_phone_code", TestBackend.server.lastSms(phone)).tap("login_submit")
        assertEquals("登录成功，正在更新用户信息", host.newToast())
        assertTrue(host.top is MainActivity)
        // Both stored user records carry the phone, and the profile shows it masked.
        assertEquals(phone, SPUtil.user!!.phoneNum)
        assertEquals(phone, SPUtil.ichUser!!.phone)
        assertTrue(host.texts().contains(masked(phone)))
    }

    @Test
    fun aRefusedPhoneOrCodeStoresNoUserAndACodeFromAnEarlierScreenStillLogsIn() {
        val phone = TestBackend.newPhone()
        val host = TestBackend.startApp().tap("我的").tap("user_info_group")
        // Changing the first digit to 2 (13812345678 becomes 23812345678) gives a number whose
        // code request the test expects to fail.
        host.type("login_phone_number", "2" + phone.drop(1)).tap("login_get_code")
        assertEquals("获取验证码失败", host.newToast())
        host.type("login_phone_number", phone).tap("login_get_code")
        // A wrong code is answered with a 401 error toast and no user is stored.
        host.type("login_phone_code", "000000").tap("login_submit")
        assertEquals("401 - 请先登录", host.newToast())
        assertNull(SPUtil.user)
        // A new login screen has no countdown of its own; the code sent before is still good.
        host.tap("user_info_group").type("login_phone_number", phone)
        host.type("login_phone_code", TestBackend.server.lastSms(phone)).tap("login_submit")
        assertTrue(host.top is MainActivity)
        assertEquals(phone, SPUtil.user!!.phoneNum)
    }

    @Test
    fun oneTapLoginFailsWithoutACarrierAndTheSmsFormStays() {
        // The toast is read straight after the login screen opens with no tap, so one-tap login is
        // attempted on opening as well as on the button.
        val host = TestBackend.startApp().tap("我的").tap("user_info_group")
        assertEquals("授权失败", host.newToast())
        host.tap("本机号码一键登录")
        assertEquals("授权失败", host.newToast())
        assertTrue(host.top is LoginActivity)
        assertNull(SPUtil.user)
        // The SMS form still works after both one-tap failures.
        host.type("login_phone_number", TestBackend.newPhone()).tap("login_get_code")
        assertEquals("获取验证码成功", host.newToast())
    }

    @Test
    fun identifyingMakesTheUserIdentifiedAndHidesTheBar() {
        val phone = TestBackend.newPhone()
        val host = TestBackend.startApp(phone)
        // A newly registered user's main screen shows the identify bar until identification
        // succeeds.
        assertTrue(host.texts().contains("您还未完成实名认证，点击去认证"))
        host.tap("goto_identify")
        assertTrue(host.texts().contains("已注册手机号：$phone"))
        // A 16-character number is refused with a toast; the 18-character one ending in X is then
        // accepted.
        host.type("identify_name", "张三").type("identify_no", "1101011990030712").tap("identify_submit")
        assertEquals("请输入正确的姓名和身份证号", host.newToast())
        host.type("identify_no", "11010119900307123X").tap("identify_submit")
        assertEquals("实名认证成功", host.newToast())
        // The result icon is checked by the drawable resource it was created from.
        assertEquals(R.drawable.icon_identification_succeed,
            shadowOf((host.find("icon_identify_result") as ImageView).drawable).createdFromResId)
        host.tap("确定")
        assertTrue(host.top is MainActivity)
        assertFalse(host.texts().contains("您还未完成实名认证，点击去认证"))
        assertTrue(SPUtil.ichUser!!.isIdentified())
        // hashCode is a property of the stored user, not Any.hashCode(), and the profile shows it
        // as the address.
        assertTrue(host.tap("我的").texts().contains("区块链地址：${SPUtil.ichUser!!.hashCode}"))
    }

    @Test
    fun aRefusedIdNumberShowsTheFailureAndRetryShowsTheFormAgain() {
        val host = TestBackend.startApp(TestBackend.newPhone()).tap("goto_identify")
        // An ID number ending in Y is refused, and the failure screen appears in place of the
        // form.
        host.type("identify_name", "张三").type("identify_no", "11010119900307123Y").tap("identify_submit")
        assertEquals("实名认证失败", host.newToast())
        assertTrue(host.texts().containsAll(listOf("实名认证失败", "重新认证")))
        host.tap("重新认证")
        // Retry brings back the form with the name still filled in, and the user stays
        // unidentified.
        assertTrue(host.texts().containsAll(listOf("张三", "提交认证")))
        assertFalse(SPUtil.ichUser!!.isIdentified())
    }

    @Test
    fun profileShowsTheUserAndItsShortcutsOpenTheirScreens() {
        // The seed user's nickname, masked phone and address all show on the profile tab.
        val host = TestBackend.startApp(TestBackend.SEED_PHONE).tap("我的")
        val user = SPUtil.ichUser!!
        assertTrue(host.texts().containsAll(listOf(user.getNicknameDisplay(), "138****0000", "区块链地址：${user.hashCode}")))
        mapOf("profile_order" to MyOrderActivity::class.java, "profile_given" to MyGivenActivity::class.java,
            "profile_credit" to MyCreditActivity::class.java, "profile_reward" to MyRewardActivity::class.java).forEach { (id, screen) ->
            assertEquals(screen, host.tap(id).top!!.javaClass)
            // After back, the profile tab is tapped again so each shortcut is tapped from the same
            // screen.
            host.back().tap("我的")
        }
        host.tap("profile_collects")
        // The collections shortcut switches the bottom navigation rather than starting an
        // activity.
        assertEquals(R.id.navigation_collect, (host.find("nav_view") as BottomNavigationView).selectedItemId)
    }

    @Test
    fun loggedOutProfileShowsTheLoginPromptAndItsShortcutsAskForLogin() {
        val host = TestBackend.startApp().tap("我的")
        assertTrue(host.texts().containsAll(listOf("数字藏品", "未登录，点击登录")))
        assertFalse(host.texts().any { it.startsWith("区块链地址") })
        for (id in listOf("profile_order", "profile_given", "profile_credit", "profile_reward", "user_edit")) {
            // The id is the assertion message, so a failure names the shortcut that did not ask
            // for login.
            assertTrue(id, host.tap(id).top is LoginActivity)
            host.back()
        }
    }

    @Test
    fun anUnidentifiedUserSeesTheIdentifyPromptInPlaceOfTheAddress() {
        val host = TestBackend.startApp(TestBackend.newPhone()).tap("我的")
        // Without identification, the address line shows the prompt and tapping the user area
        // opens IdentifyActivity.
        assertTrue(host.texts().contains("区块链地址：请先完成实名认证"))
        assertTrue(host.tap("user_info_group").top is IdentifyActivity)
    }

    @Test
    fun copyAddressPutsTheAddressOnTheClipboard() {
        val host = TestBackend.startApp(TestBackend.SEED_PHONE).tap("我的").tap("user_add_copy")
        assertEquals("区块链地址已复制", host.newToast())
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The clipboard's first item must equal the address that the profile shows.
        assertEquals(SPUtil.ichUser!!.hashCode, clip.getItemAt(0).text)
    }

    @Test
    fun customerServiceOpensForAUserAndAsksOthersToLogIn() {
        val host = TestBackend.startApp().tap("我的").tap("在线客服")
        assertTrue(host.top is LoginActivity)
        host.back()
        // Logging in while the same screens stay open, then tapping again, opens the service
        // screen instead of login.
        TestBackend.login()
        host.tap("在线客服")
        assertEquals("进入客服页面", host.newToast())
        assertTrue(host.top is ServiceActivity)
        // The service screen shows a single text.
        assertTrue(host.texts().single().startsWith("专属人工客服"))
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheAgreementAndPrivacyPages() {
        val host = TestBackend.startApp().tap("我的").tap("关于我们")
        assertTrue(host.top is AboutActivity)
        // The version shown must equal the installed package's versionName.
        assertTrue(host.texts().contains(app.packageManager.getPackageInfo(app.packageName, 0).versionName))
        // Each agreement link loads its Constants URL into the feed_detail web view; back returns
        // to AboutActivity in between.
        assertEquals(Constants.TERM_OF_USE, loadedUrl(host.tap("用户协议")))
        assertTrue(host.back().top is AboutActivity)
        assertEquals(Constants.PRIVACY, loadedUrl(host.tap("隐私政策")))
    }

    @Test
    fun inAppBrowserShowsAShippedPageClosesOnBackAndOnAnEmptyUrl() {
        val host = settings(TestBackend.newPhone()).tap("隐私政策")
        assertTrue(host.top is InAppBrowserActivity)
        val page = app.assets.open(loadedUrl(host).removePrefix("file:///android_asset/")).reader().use { it.readText() }
        assertTrue(page.contains("<title>隐私政策</title>"))
        // Back after following a link returns to the page before it.
        val web = host.find("feed_detail") as WebView
        // Two history entries let the first back step back inside the web view instead of closing
        // the screen.
        listOf(Constants.PRIVACY, Constants.TERM_OF_USE).forEach { shadowOf(web).pushEntryToHistory(it) }
        assertTrue(host.back().top is InAppBrowserActivity)
        assertEquals(Constants.PRIVACY, web.originalUrl)
        // With no earlier page left, the second back closes the browser.
        assertTrue(host.back().top is SettingActivity)
        // page_back closes the browser directly, whatever its history holds.
        assertTrue(host.tap("用户协议").tap("page_back").top is SettingActivity)

        // Started with an empty URL extra, the browser finishes as soon as it is set up.
        val empty = Intent(app, InAppBrowserActivity::class.java).putExtra(Constants.KEY_EXTRA, "")
        assertTrue(Robolectric.buildActivity(InAppBrowserActivity::class.java, empty).setup().get().isFinishing)
    }

    @Test
    fun logoutClearsTheUserAndTheProfileShowsLoggedOut() {
        val host = settings(TestBackend.newPhone()).tap("login_exit")
        assertTrue(host.dialog is LogoutPopup)
        // Closing the popup dismisses it and keeps the user logged in; confirming then clears both
        // stored user records.
        host.tap("logout_close")
        assertNull(host.dialog)
        host.tap("login_exit").tap("logout_ok")
        assertEquals("已退出登录", host.newToast())
        assertNull(SPUtil.user)
        assertNull(SPUtil.ichUser)
        assertTrue(host.top is MainActivity)
        assertTrue(host.texts().contains("未登录，点击登录"))
    }

    @Test
    fun unregisterClearsTheUserAfterTheWarning() {
        val host = settings(TestBackend.newPhone()).tap("注销账号")
        assertTrue(host.dialog is UnregisterWarningPopup)
        // Confirming the warning clears the stored user and returns to a logged-out profile.
        host.tap("unregister_ok")
        assertEquals("账户已注销", host.newToast())
        assertNull(SPUtil.user)
        assertTrue(host.top is MainActivity)
        assertTrue(host.texts().contains("未登录，点击登录"))
    }
}
