/*
 * Walks the home, calendar, collection detail, buying, reserving and sharing flows from a fresh
 * app start against TestBackend's server, checking what the screens show and what the server holds
 * afterwards. detail logs in a new phone, identifies it when asked, starts the app and opens one
 * collection. pay picks a method in the pay popup. collection and orders read the server's data so
 * it can be compared with the screen. PayTask.PAID and WXAPIFactory.PAID decide whether a payment
 * comes back paid; some tests set them, and the After method resets both so a paid answer never
 * carries into the next test.
 */
package com.cyvolia.fans.ui.collect

import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.PayTask
import com.cyvolia.base.bean.ICHType
import com.cyvolia.base.model.Constants
import com.cyvolia.base.model.State
import com.cyvolia.fans.R
import com.cyvolia.fans.TestBackend
import com.cyvolia.fans.ui.MainActivity
import com.cyvolia.fans.ui.MainViewModel
import com.cyvolia.fans.ui.profile.IdentifyActivity
import com.cyvolia.fans.ui.profile.LoginActivity
import com.cyvolia.fans.ui.profile.OrderViewModel
import com.cyvolia.fans.ui.profile.PromoteActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.host.AppHost
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Issue 7's jobs from the app's start: the home notice, browsing, the calendar, a collection's
 * detail, buying, reserving and sharing, against the backend stand-in. The screen is tall enough
 * for every home row to be laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CollectJobsTest {

    @After
    fun unpaid() {
        PayTask.PAID = false
        WXAPIFactory.PAID = false
    }

    /**
     * single throws when the title is missing or appears twice, so every title the tests use must
     * be unique on the server.
     */
    private fun collection(title: String) = TestBackend.repo().getICHCollections().blockingFirst().data.single { it.title == title }

    /**
     * The pay and share checks treat an app as installed only once its package has been registered
     * here.
     */
    private fun install(pkg: String) =
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = pkg })

    /** Starts the app for a new phone, identified when asked, and opens the detail of the collection with that title. */
    private fun detail(title: String, identified: Boolean = true): AppHost {
        // The login stores the new user before startApp, which is called without a phone and so
        // does not log in again.
        TestBackend.login()
        // When this step is skipped, the buy button opens IdentifyActivity in place of the pay
        // popup, which buyingNeedsAnIdentifiedUserAndStock checks.
        if (identified) TestBackend.repo().identify("张三", "11010119900307777X").blockingFirst()
        return TestBackend.startApp().tap(title).also { assertTrue(it.top is CollectDetailActivity) }
    }

    /** Picks a pay method in the pay popup and confirms. */
    private fun pay(host: AppHost, method: String) = host.tap(method).tap("pay_select_confirm")

    /**
     * Reads the stored user's orders straight from the server, to check what a purchase left
     * behind.
     */
    private fun orders() = TestBackend.repo().getICHOrder().blockingFirst().data

    @Test
    fun homeShowsTheBackendsNotice() {
        val host = TestBackend.startApp()
        assertTrue(host.texts().contains(TestBackend.repo().getICHNotice().blockingFirst().data[0].content))
    }

    @Test
    fun browseShowsEachRowsLabelRefreshesAndOpensARowBehindTheLoginGate() {
        val host = TestBackend.startApp()
        val texts = host.texts()
        assertTrue(texts.containsAll(listOf("苏绣·猫戏图", "1000份", "19.90", "江南刺绣", "热销中", "已售罄")))
        // The countdown is matched by pattern, with hours 00 or 01, because its value keeps
        // changing while the test runs.
        assertTrue(texts.any { it.matches(Regex("即将开售 0[01]:\\d\\d:\\d\\d")) })
        // The presale label shows the sale time, which the server keeps in seconds; here it is
        // formatted in the device's zone.
        assertTrue(texts.contains("预售中 " + SimpleDateFormat("MM-dd HH:mm").format(collection("皮影·三打白骨精").sellTimestamp * 1000)))
        assertEquals(ICHType.MODEL_3D, collection("景泰蓝·宝瓶").ichType)

        val refresh = host.find("smart_refresh") as SmartRefreshLayout
        refresh.autoRefresh()
        host.settle(3000)
        // Once the refresh has settled the layout must be back in RefreshState.None, so the reload
        // has finished and is not hanging.
        assertEquals(RefreshState.None, refresh.state)

        host.tap("苏绣·猫戏图")
        // No user is logged in here, so opening a row lands on LoginActivity.
        assertTrue(host.top is LoginActivity)
    }

    @Test
    fun calendarListsTheSalesStillAheadByDayWithTheirTime() {
        val host = TestBackend.startApp().tap("发售日历")
        val texts = host.texts()
        val soon = collection("景泰蓝·宝瓶").sellTimestamp * 1000
        assertTrue(texts.containsAll(listOf(SimpleDateFormat("M月dd日").format(soon), "景泰蓝·宝瓶", SimpleDateFormat("HH:mm").format(soon), "皮影·三打白骨精")))
        // A sale already in the past is left out of the calendar.
        assertFalse(texts.contains("苏绣·猫戏图"))

        // Days across a month's end stay in date order.
        val year = Calendar.getInstance().get(Calendar.YEAR) + 1
        // The home view model's list is replaced by two copies of one collection, and setting
        // State.DONE makes the calendar redraw from it.
        val home = ViewModelProvider(host.top as MainActivity)[MainViewModel::class.java]
        val base = collection("皮影·三打白骨精")
        home.listCollectionsHome.clear()
        for (month in listOf(Calendar.OCTOBER, Calendar.SEPTEMBER)) {
            // Both dates fall in next year, so both are still ahead; the later one, 1 October, is
            // added first so that the screen has to sort them.
            home.listCollectionsHome.add(base.copy(sellTimestamp = GregorianCalendar(year, month, if (month == Calendar.OCTOBER) 1 else 30, 10, 0).timeInMillis / 1000))
        }
        home.stateCollectionsHome.value = State.DONE
        val days = host.settle().texts()
        // The September day must be present and come before the October one; indexOf gives -1 for
        // a missing text, which the range rejects.
        assertTrue(days.toString(), days.indexOf("9月30日") in 0 until days.indexOf("10月01日"))
    }

    @Test
    fun detailShowsTheCollectionAndBackReturnsHome() {
        val host = detail("昆曲·牡丹亭")
        val texts = host.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("昆曲·牡丹亭", "¥29.90", "500份", "昆山昆曲传习所", "华夏非遗数字藏品馆", "立即购买")))
        assertTrue(host.find("item_video").isShown)
        // Each detail entry gets its own row, and the tall screen lets every row be laid out, so
        // the child count equals the server's list size.
        assertEquals(collection("昆曲·牡丹亭").details.size, (host.find("rv_detail") as ViewGroup).childCount)
        host.back()
        assertTrue(host.top is MainActivity)
    }

    @Test
    fun buyButtonReadsByTheCollectionsState() {
        TestBackend.login()
        val host = TestBackend.startApp()
        // A sold-out collection's detail shows the sold-out label, and a collection whose sale is
        // still ahead offers a reservation in place of buying.
        assertTrue(host.tap("宣纸·千年寿").texts().contains("已售罄"))
        assertTrue(host.back().tap("皮影·三打白骨精").texts().contains("立即预约"))
    }

    @Test
    fun buyingPrepaysAPendingOrderAndTheUnpaidAnswerShowsTheFailure() {
        val host = detail("苏绣·猫戏图").tap("collect_buy")
        pay(host, "支付宝支付")
        // No pay app is installed yet, so each method answers with its own install toast.
        assertEquals("请安装支付宝", host.newToast())
        host.tap("collect_buy")
        pay(host, "微信支付")
        assertEquals("请先安装微信", host.newToast())
        install(Constants.PKG_WECHAT)
        host.tap("collect_buy")
        pay(host, "微信支付")
        // With WeChat registered the payment runs, but WXAPIFactory.PAID is false, so it comes
        // back as failed and the detail stays on top.
        assertEquals("支付失败，请重新支付", host.newToast())
        assertTrue(host.top is CollectDetailActivity)
        val order = orders().single()
        // Even the failed attempts leave exactly one order on the server, with status 0, for this
        // collection.
        assertEquals(0, order.status)
        assertEquals(collection("苏绣·猫戏图").collectionId, order.collection.collectionId)
    }

    @Test
    fun aPaidPurchaseOpensItsOrder() {
        install(Constants.PKG_ALIPAY)
        PayTask.PAID = true
        val detail = detail("昆曲·牡丹亭")
        // An order list that doesn't hold the paid trade (yet) opens nothing.
        ViewModelProvider(detail.top as CollectDetailActivity)[OrderViewModel::class.java].getMyOrderAll()
        // The order list fetched just above does not yet hold the new trade, so the detail must
        // still be on top after settling.
        assertTrue(detail.settle(1000).top is CollectDetailActivity)
        val host = detail.tap("collect_buy")
        pay(host, "支付宝支付")
        // With Alipay installed and PAID set, paying goes straight to the order screen, which
        // shows the server's single order, now with status 1.
        assertTrue(host.top is MyCollectTradeActivity)
        val order = orders().single()
        assertTrue(host.texts().containsAll(listOf("交易成功", order.tradeNo)))
        assertEquals(1, order.status)
    }

    @Test
    fun buyingNeedsAnIdentifiedUserAndStock() {
        var host = detail("苏绣·猫戏图", identified = false).tap("collect_buy")
        assertTrue(host.top is IdentifyActivity)
        host = detail("宣纸·千年寿").tap("collect_buy")
        // Even an identified user is refused the sold-out collection by a toast, before any pay
        // popup.
        assertEquals("此藏品已售罄", host.newToast())
    }

    @Test
    fun reservingFarAheadIsNotedAndWithin24hWithoutCouponLeadsToEarningOne() {
        var host = detail("皮影·三打白骨精").tap("立即预约")
        // A sale more than a day ahead is only noted; a sale within 24 hours, for a user without a
        // coupon, shows the bonus popup, whose button leads to PromoteActivity.
        assertEquals("已预约到日历", host.newToast())
        host = detail("景泰蓝·宝瓶").tap("立即预约")
        assertEquals(R.id.presell_title, (host.dialog as PresellBonusPopup).mBinding.titleText.id)
        host.tap("去领取优惠券")
        assertTrue(host.top is PromoteActivity)
    }

    @Test
    fun reservingWithin24hWithACouponPrepaysWithIt() {
        install(Constants.PKG_ALIPAY)
        // The seed user is the one holding a coupon, and the coupon purchase still passes through
        // the pay popup.
        val host = TestBackend.startApp(TestBackend.SEED_PHONE).tap("景泰蓝·宝瓶").tap("立即预约")
        host.tap("使用优惠券购买")
        pay(host, "支付宝支付")
        assertEquals("支付失败，请重新支付", host.newToast())
        // last rather than single, because the seed user already has other orders on the server.
        val order = orders().last()
        assertEquals(collection("景泰蓝·宝瓶").collectionId, order.collection.collectionId)
        assertEquals(0, order.status)
    }

    @Test
    fun shareCopiesTheLinkOrSendsItToWechat() {
        val host = detail("苏绣·猫戏图").tap("page_option")
        host.tap("复制链接")
        assertEquals("链接已复制到粘贴板", host.newToast())
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied link must equal the share URL the server hands out.
        assertEquals(TestBackend.repo().getICHShareUrl().blockingFirst().data.url, clipboard.primaryClip!!.getItemAt(0).text)

        host.tap("page_option").tap("微信好友")
        assertEquals("请先安装微信", host.newToast())
        // Sharing to WeChat reports success only once its package is registered, and the detail
        // stays on top.
        install(Constants.PKG_WECHAT)
        host.tap("page_option").tap("朋友圈")
        assertEquals("分享成功", host.newToast())
        assertTrue(host.top is CollectDetailActivity)
    }
}
