/*
 * Covers the owned-collection screens reached from the app's tabs: the collection list and its
 * search, owned details, transfer tips, the showcase, orders and their status tabs, paying and
 * cancelling, gifts and airdrops. Most tests use the seed user, whose owned items, completed and
 * cancelled orders and airdrops come from the server. Tests that change orders take a new phone
 * and book their own pending order through prepay, so data held on the server from other tests
 * does not get in the way. Expected values are read from the server through TestBackend.repo() and
 * matched against the screen's texts, with settle calls waiting out loading first.
 */
package com.cyvolia.fans.ui.collect

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.cyvolia.base.model.Constants
import com.cyvolia.fans.R
import com.cyvolia.fans.TestBackend
import com.cyvolia.fans.ui.MainActivity
import com.cyvolia.fans.ui.misc.ShareToPopupFromActivity
import com.cyvolia.fans.ui.misc.TransferTipsPopup
import com.cyvolia.fans.ui.profile.MyGivenActivity
import com.cyvolia.fans.ui.profile.MyKongTouActivity
import com.cyvolia.fans.ui.profile.MyOrderActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.host.AppHost
import java.text.SimpleDateFormat

/** Issue 9: my collection, its search and detail, transfer tips, showcase, orders, pay, cancel, gifts, airdrops. */
@RunWith(RobolectricTestRunner::class)
class MyCollectJobsTest {

    @After
    fun unpay() {
        PayTask.PAID = false
    }

    /**
     * Defaults to the seed user; the empty-state test passes a new phone that owns nothing.
     */
    private fun collectTab(phone: String = TestBackend.SEED_PHONE): AppHost =
        TestBackend.startApp(phone).tap("藏品").settle(500)

    private fun detailOf(title: String): AppHost = collectTab().tap(title).settle(500)

    /**
     * Rows on the collection tab and on the airdrop screen use different view holder types, so the
     * holder is tried as the first and otherwise cast to the second, a cast that throws if it is
     * neither.
     */
    private fun iconOf(list: RecyclerView, row: Int): Int {
        val holder = list.findViewHolderForAdapterPosition(row)
        val binding = (holder as? CollectFragment.MyCollectItemViewHolder)?.binding
            ?: (holder as MyKongTouActivity.MyCollectItemViewHolder).binding
        // createdFromResId gives the drawable resource that the row's badge was loaded from.
        return shadowOf(binding.statusIcon.drawable).createdFromResId
    }

    /**
     * Maps each property value an item can carry to the badge drawable its row must show.
     */
    private val badges = mapOf("金" to R.drawable.icon_property_golden, "银" to R.drawable.icon_property_silver,
        "铜" to R.drawable.icon_property_copper, "铁" to R.drawable.icon_property_iron, "木" to R.drawable.icon_property_wood)

    private fun install(pkg: String) =
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = pkg })

    /** Books a pending order for an on-sale collection, as the buy screen would; answers its trade number. */
    private fun prepay(): String {
        val repo = TestBackend.repo()
        // Takes the first collection whose sale time, in seconds, has already passed.
        val c = repo.getICHCollections().blockingFirst().data.first { it.sellTimestamp < System.currentTimeMillis() / 1000 }
        return repo.prepayICHCollectionByAlipay(c.salePrice, 0, c.collectionId, 0).blockingFirst().data.tradeNo
    }

    /** A fresh user with one pending order; answers the host and the trade number. */
    private fun pendingOrder(): Pair<AppHost, String> = TestBackend.startApp(TestBackend.newPhone()) to prepay()

    /** Opens my orders and waits, as a user would, until the list has loaded and its spinner closed. */
    private fun orders(host: AppHost): AppHost = host.tap("我的").tap("我的订单").settle(500).settle(1000)

    /**
     * single fails unless exactly one order has this trade number.
     */
    private fun statusOf(tradeNo: String) =
        TestBackend.repo().getICHOrder().blockingFirst().data.single { it.tradeNo == tradeNo }.status

    /**
     * Each payment first checks that the PaySelectPopup is up, then picks the way and confirms.
     */
    private fun pay(host: AppHost, way: String): AppHost =
        host.tap("去支付").also { assertTrue(it.dialog is PaySelectPopup) }.tap(way).tap("确认支付")

    @Test
    fun collectTabCountsMyNftsNewestFirstWithTheirBadges() {
        val host = collectTab()
        val owned = TestBackend.repo().getICHCollectionNFT().blockingFirst().data
        assertTrue(host.texts().toString(), "共计${owned.size}件藏品" in host.texts())
        // The server's items sorted by trade time, newest first, give the order the first two rows
        // must follow.
        val newest = owned.sortedByDescending { it.tradeTime }.take(2)
        val texts = host.texts()
        assertTrue(texts.indexOf("NO.${newest[0].collectionNo}") < texts.indexOf("NO.${newest[1].collectionNo}"))
        assertTrue(newest[0].tradeTime in texts)
        // The first row's badge must be the one mapped from the newest item's property.
        assertEquals(badges[newest[0].property], iconOf(host.find("rv_my_collect") as RecyclerView, 0))
    }

    @Test
    fun anEmptyCollectionOffersTheHomeTab() {
        val host = collectTab(TestBackend.newPhone())
        assertTrue(host.texts().toString(), "您还没有藏品" in host.texts())
        host.tap("去购买")
        // The empty state's button switches the bottom navigation to the home tab, recognised here
        // by its calendar entry.
        assertEquals(R.id.navigation_home, (host.find("nav_view") as BottomNavigationView).selectedItemId)
        assertTrue("发售日历" in host.texts())
    }

    @Test
    fun searchFiltersByTitleAndAnEmptyKeywordShowsAllAgain() {
        val host = collectTab().type("collect_keyword", "苏绣").tap("搜索")
        assertTrue("苏绣·猫戏图" in host.texts())
        assertFalse("宣纸·千年寿" in host.texts())

        val input = host.type("collect_keyword", " ").find("collect_keyword") as EditText
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A blank keyword sent through the keyboard's search action is refused with a toast and
        // leaves the filtered list as it was.
        assertEquals("请输入关键字", host.settle().newToast())
        assertFalse("宣纸·千年寿" in host.texts())

        // An empty keyword, by contrast, clears the filter.
        host.type("collect_keyword", "").tap("搜索")
        assertTrue("宣纸·千年寿" in host.texts())

        // A reload drops the search and its keyword.
        host.type("collect_keyword", "苏绣").tap("搜索")
        (host.find("smart_refresh") as SmartRefreshLayout).autoRefresh()
        // After a pull-to-refresh the full list is back and the search field is empty again.
        host.settle(1000)
        assertTrue("宣纸·千年寿" in host.texts())
        assertEquals("", input.text.toString())
    }

    @Test
    fun aRowOpensTheOwnedDetailFromTheBackend() {
        val host = collectTab().type("collect_keyword", "昆曲").tap("搜索").tap("昆曲·牡丹亭").settle(500)
        assertTrue(host.top is MyCollectDetailActivity)
        val repo = TestBackend.repo()
        // The item with the newest trade time is used, so one item is picked even if the seed user
        // owns this title more than once.
        val owned = repo.getICHCollectionNFT().blockingFirst().data.filter { it.title == "昆曲·牡丹亭" }.maxBy { it.tradeTime }
        val nft = repo.getICHCollectionNFTById(owned.nftId).blockingFirst().data
        val texts = host.texts()
        for (shown in listOf(nft.title, nft.collectionNo, nft.hashCode, nft.owner, nft.author)) assertTrue(texts.toString(), shown in texts)
        assertTrue(host.find("item_video").isShown)
        assertEquals(nft.details.size, (host.find("rv_detail") as RecyclerView).adapter!!.itemCount)
        // The certificate button answers with a toast of its own label.
        assertEquals("查看证书", host.tap("查看证书").newToast())
    }

    @Test
    fun giveShowsTheTransferTipsThatAnyClickCloses() {
        val host = detailOf("宣纸·千年寿").tap("转赠")
        assertTrue(host.dialog is TransferTipsPopup)
        // Either button of the tips popup closes it, and the detail stays on top.
        assertNull(host.tap("取消").dialog)
        assertTrue(host.tap("转赠").dialog is TransferTipsPopup)
        assertNull(host.tap("我知道了").dialog)
        assertTrue(host.top is MyCollectDetailActivity)
    }

    @Test
    fun paradeShowsTheNftWithBackAndShare() {
        val host = detailOf("宣纸·千年寿").tap("展示")
        assertTrue(host.top is ShowCollectActivity)
        for (shown in listOf("宣纸·千年寿", "创作者：泾县宣纸厂", "非遗爱好者", "文房四宝", "#0035/500")) {
            assertTrue(host.texts().toString(), shown in host.texts())
        }
        assertTrue(host.tap("page_option").dialog is ShareToPopupFromActivity)
        // The share popup's link option copies the server's share URL, which is checked on the
        // clipboard.
        assertEquals("链接已复制到粘贴板", host.tap("share_to_link").newToast())
        val clip = (host.top!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(TestBackend.repo().getICHShareUrl().blockingFirst().data.url, clip.getItemAt(0).text.toString())
        assertTrue(host.tap("page_back").top is MyCollectDetailActivity)
    }

    @Test
    fun orderTabsFilterByStatusAndARowOpensTheOrder() {
        val (host, pending) = pendingOrder()
        // One order stays pending and a second one is cancelled on the server before the orders
        // screen opens, so the tabs can be told apart.
        val cancelled = prepay()
        TestBackend.repo().cancelTrade(cancelled).blockingFirst()

        orders(host)
        assertTrue(host.texts().containsAll(listOf("订单编号:$pending", "订单编号:$cancelled")))
        host.tap("待付款")
        assertTrue("订单编号:$pending" in host.texts())
        assertFalse("订单编号:$cancelled" in host.texts())
        // The new user has no completed orders, so that tab shows the empty state.
        assertTrue(host.tap("已完成").texts().toString(), "暂无记录" in host.texts())
        host.tap("已取消")
        // On the cancelled tab only the cancelled order is listed.
        assertEquals(listOf(false, true), listOf(pending, cancelled).map { "订单编号:$it" in host.texts() })
        host.tap("订单编号:$cancelled")
        assertTrue(host.top is MyCollectTradeActivity)
        assertTrue(host.texts().containsAll(listOf("已取消", cancelled)))
    }

    @Test
    fun payingAPendingOrderFailsWhileThePaymentIsUnpaid() {
        val (host, tradeNo) = pendingOrder()
        install(Constants.PKG_ALIPAY)
        orders(host).tap("订单编号:$tradeNo")
        val order = TestBackend.repo().getICHOrder().blockingFirst().data.single { it.tradeNo == tradeNo }
        // The deadline is the server's expiry in seconds, formatted the same way the screen writes
        // it.
        val deadline = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(order.expiresTimestamp * 1000)
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("待付款", "订单将于${deadline}结束", "取消订单")))

        // Alipay is installed but PayTask.PAID is false, so the payment fails and the order screen
        // stays on top.
        assertEquals("支付失败，请重新支付", pay(host, "支付宝支付").newToast())
        assertTrue(host.top is MyCollectTradeActivity)
    }

    @Test
    fun eachPayWayNeedsItsAppAndAPaidAlipayClosesTheOrder() {
        val (host, tradeNo) = pendingOrder()
        orders(host).tap("订单编号:$tradeNo")
        // Neither app is installed at first, so each way answers with its own install toast.
        assertEquals("请先安装微信", pay(host, "微信支付").newToast())
        assertEquals("请安装支付宝", pay(host, "支付宝支付").newToast())

        install(Constants.PKG_ALIPAY)
        PayTask.PAID = true
        // With Alipay installed and PAID set, the payment succeeds and the screen returns to the
        // order list.
        assertEquals("支付成功", pay(host, "支付宝支付").newToast())
        assertTrue(host.top is MyOrderActivity)
    }

    @Test
    fun completedAndCancelledOrdersShowTheirState() {
        val host = orders(TestBackend.startApp(TestBackend.SEED_PHONE))
        // Sorting newest first makes first pick the seed user's latest completed order and latest
        // cancelled order.
        val orders = TestBackend.repo().getICHOrder().blockingFirst().data.sortedByDescending { it.createTimestamp }
        val done = orders.first { it.status == 1 }
        host.tap("已完成").tap("订单编号:${done.tradeNo}")
        assertTrue(host.texts().containsAll(listOf("交易成功", done.updateTime)))
        // A completed order shows its update time and offers no cancel button.
        assertFalse("取消订单" in host.texts())
        host.back().tap("已取消").tap("订单编号:${orders.first { it.status == -1 }.tradeNo}")
        assertTrue(host.top is MyCollectTradeActivity)
        assertTrue("已取消" in host.texts())
    }

    @Test
    fun cancellingAPendingOrderClosesItAsCancelled() {
        val (host, tradeNo) = pendingOrder()
        orders(host).tap("订单编号:$tradeNo").tap("取消订单")
        assertEquals("订单已取消", host.newToast())
        // After the toast the screen goes back to the order list after a short wait, and the
        // server holds the order with status -1.
        assertTrue(host.settle(500).top is MyOrderActivity)
        assertEquals(-1, statusOf(tradeNo))
        assertTrue(host.tap("已取消").texts().toString(), host.texts().contains("订单编号:$tradeNo"))
    }

    @Test
    fun cancellingAnOrderNoLongerPendingFailsAndCloses() {
        val (host, tradeNo) = pendingOrder()
        orders(host).tap("订单编号:$tradeNo")
        // The order is cancelled on the server while its screen is open, so the screen's own
        // cancel is refused and the screen closes back to the order list.
        TestBackend.repo().cancelTrade(tradeNo).blockingFirst()
        assertEquals("操作失败", host.tap("取消订单").newToast())
        assertTrue(host.top is MyOrderActivity)
    }

    @Test
    fun myGiftsShowTheTabsAndTheEmptyState() {
        val host = TestBackend.startApp(TestBackend.SEED_PHONE).tap("我的").tap("转赠记录").settle(500)
        assertTrue(host.top is MyGivenActivity)
        // A user with no gifts still sees all four tabs, and the empty state holds on the
        // in-progress tab as well.
        assertTrue(host.texts().containsAll(listOf("全部", "转赠中", "转赠成功", "转赠失败", "暂无记录")))
        assertTrue(host.tap("转赠中").texts().contains("暂无记录"))
    }

    @Test
    fun airdropsListTheBackendsDropsAndARowOpensItsDetail() {
        val host = TestBackend.startApp(TestBackend.SEED_PHONE)
        // MyKongTouActivity is started directly from the current top activity; the two settles
        // wait for it to start and then for its list to load.
        host.top!!.startActivity(Intent(host.top, MyKongTouActivity::class.java))
        host.settle().settle(500)
        val drops = TestBackend.repo().getICHAirDrops().blockingFirst().data
        assertTrue(host.texts().toString(), host.texts().containsAll(drops.map { "NO.${it.collectionNo}" }))
        // Airdrop rows use the same badge mapping as the collection tab.
        assertEquals(badges[drops[0].property], iconOf(host.find("rv_my_kongtou") as RecyclerView, 0))
        host.tap(drops[0].title).settle(500)
        assertTrue(host.top is MyCollectDetailActivity)
        assertTrue(drops[0].hashCode in host.texts())
        // Back from the detail lands on the airdrop screen, and the tap there must leave
        // MainActivity on top.
        assertTrue(host.back().tap("我的空投").top is MainActivity)
    }
}
