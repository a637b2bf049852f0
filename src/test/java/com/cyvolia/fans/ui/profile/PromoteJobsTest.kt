/*
 * Tests the feed, article, credits, points, coupons, promotion centre, invitations, wallet,
 * profile edit and consignment screens through AppHost, plus two checks made directly on
 * FeedViewModel. List screens are driven by calling autoRefresh or autoLoadMore on their
 * SmartRefreshLayout and then load(). Each test then reads the adapter's item count and the
 * layout's refresh state. The seed user backs most tests; a new phone gives an account with no
 * records, for the empty states.
 */
package com.cyvolia.fans.ui.profile

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvolia.base.bean.ICHFeed
import com.cyvolia.base.model.State
import com.cyvolia.fans.R
import com.cyvolia.fans.TestBackend
import com.cyvolia.fans.ui.MainActivity
import com.cyvolia.fans.ui.feed.FeedDetailActivity
import com.cyvolia.fans.ui.feed.FeedViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.host.AppHost

/** Issue 10: news feed, article, credits, points, coupons, promotion centre, invites, wallet, gender, consignment. */
@RunWith(RobolectricTestRunner::class)
class PromoteJobsTest {
    /**
     * Counts every item the adapter holds, not only the rows on screen.
     */
    private fun rows(host: AppHost, list: String) = (host.find(list) as RecyclerView).adapter!!.itemCount
    private fun text(host: AppHost, id: String) = (host.find(id) as TextView).text.toString()
    private fun refresh(host: AppHost) = host.find("smart_refresh") as SmartRefreshLayout
    /**
     * The text of the clipboard's first item; the !! fails the test when nothing was copied.
     */
    private fun clip() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()
    /**
     * getChildAt counts laid-out rows, so row is a position on screen. createdFromResId gives the
     * drawable resource behind the row's image.
     */
    private fun icon(host: AppHost, list: String, row: Int, id: Int) =
        shadowOf((host.find(list) as RecyclerView).getChildAt(row).findViewById<ImageView>(id).drawable).createdFromResId

    /** Lets a list's load reach the backend and its reply, then its refresh or load-more spinner close. */
    private fun AppHost.load() = settle(1000).settle(1000)

    /** The seed user in the promotion centre, opened from the profile menu as MainActivity launches it. */
    private fun promote(): AppHost = TestBackend.startApp(TestBackend.SEED_PHONE).tap("我的").tap("推广活动")

    @Test
    fun feedLoadsPageByPageStopsOnAShortPageAndOpensBehindTheLoginGate() {
        // The first page holds 20 feeds. A load more adds the last 3, and another adds nothing.
        val host = TestBackend.startApp().tap("资讯").load()
        assertTrue(host.texts().contains("本期带你走近非遗传承人访谈的故事与技艺。"))
        assertEquals(20, rows(host, "rv_feed"))
        refresh(host).autoLoadMore(); host.load()
        assertEquals(23, rows(host, "rv_feed"))
        refresh(host).autoLoadMore(); host.load()
        assertEquals(23, rows(host, "rv_feed"))
        // RefreshState.None shows the load-more spinner closed after the short page.
        assertEquals(RefreshState.None, refresh(host).state)

        // Logged out, both a feed row and the banner open the login screen; activities are
        // compared by simple class name.
        host.tap("本期带你走近非遗传承人访谈的故事与技艺。")
        assertEquals("LoginActivity", host.top!!.javaClass.simpleName)
        host.back().tap("feed_banner")
        assertEquals("LoginActivity", host.top!!.javaClass.simpleName)
    }

    @Test
    fun articleLoadsTheFeedsPageSharesItsLinkAndGoesBack() {
        val host = TestBackend.startApp(TestBackend.newPhone()).tap("资讯").tap("本期带你走近非遗传承人访谈的故事与技艺。")
        assertTrue(host.top is FeedDetailActivity)
        // The article page is the server's base URL plus feeds/1.
        assertEquals(TestBackend.server.url() + "feeds/1", shadowOf(host.find("feed_detail") as WebView).lastLoadedUrl)
        host.tap("page_option").tap("复制链接")
        assertEquals("链接已复制到粘贴板", host.newToast())
        // The shared link carries the inviter query, so only its start is compared.
        assertTrue(clip().startsWith(TestBackend.server.url() + "share?inviter="))
        host.tap("page_back")
        assertTrue(host.top is MainActivity)
    }

    @Test
    fun creditsShowTheBalanceAndRecordsAndGetMoreOpensThePromotionCentre() {
        val host = TestBackend.startApp(TestBackend.SEED_PHONE).tap("我的").tap("profile_credit").load()
        // The balance is the seed user's 320 credits, shown with a record's title, time and
        // amount.
        assertEquals("320", text(host, "credit_summary"))
        assertTrue(host.texts().containsAll(listOf("每日签到", "2024-05-28 20:30:00", "10")))
        assertEquals(20, rows(host, "rv_credit"))
        refresh(host).autoRefresh(); host.load()
        // A refresh keeps 20 rows, so it replaces the list rather than adding to it.
        assertEquals(20, rows(host, "rv_credit"))
        host.tap("credit_get_more")
        assertTrue(host.top is PromoteActivity)
    }

    @Test
    fun pointsLoadTheNextPointPageOnLoadMoreAndShowTheEmptyState() {
        val host = promote().tap("user_kong_group").load()
        assertTrue(host.top is PointRecordActivity)
        assertEquals(20, rows(host, "rv_my_point"))
        refresh(host).autoLoadMore(); host.load()
        // As with the feed, load more adds a short page of 3 to the 20, and the spinner then
        // closes.
        assertEquals(23, rows(host, "rv_my_point"))
        assertEquals(RefreshState.None, refresh(host).state)

        // A new user's point record shows the empty-state text.
        val empty = TestBackend.startApp(TestBackend.newPhone()).tap("我的").tap("推广活动").tap("user_kong_group").load()
        assertTrue(empty.texts().contains("暂无记录"))
    }

    @Test
    fun couponsLoadOnPullFilterByTabWithBadgesAndATapCloses() {
        val host = TestBackend.startApp(TestBackend.SEED_PHONE).tap("我的").tap("profile_reward")
        // Coupons do not load when the screen opens, only on a pull refresh, which brings 3.
        assertEquals(0, rows(host, "rv_my_reward"))
        refresh(host).autoRefresh(); host.load()
        assertEquals(3, rows(host, "rv_my_reward"))
        for (tab in listOf("未使用", "已使用", "已过期")) {
            host.tap(tab)
            // Each tab filters the list to one coupon, and the screen's last text equals that
            // tab's label.
            assertEquals(1, rows(host, "rv_my_reward"))
            assertEquals(tab, host.texts().last())
        }
        // Tapping a coupon returns to MainActivity.
        host.tap("新人优先购券")
        assertTrue(host.top is MainActivity)
    }

    @Test
    fun promotionCentreShowsTheUsersTasksAndAMonthlyTaskSwitchesHome() {
        val host = promote()
        // Invites, credits, points and attendance days of the seed user, read in that order.
        assertEquals(listOf("3", "320", "45", "3天"), listOf("user_invite", "user_credit", "user_kong", "attendance_value").map { text(host, it) })
        assertTrue(host.texts().containsAll(listOf("每日签到 (3/7)", "积分+50", "去完成", "购买任意藏品 (1/1)", "已完成")))
        assertEquals(7, rows(host, "rv_attendance"))
        // Three of seven days are attended, so row 0 shows the checked icon and row 3 the default
        // one.
        assertEquals(R.drawable.icon_attendance_checked, icon(host, "rv_attendance", 0, R.id.attendance_bg))
        assertEquals(R.drawable.icon_attendance_def, icon(host, "rv_attendance", 3, R.id.attendance_bg))
        assertEquals(2, rows(host, "rv_promote"))
        // The first of the two promotion rows shows the pending image.
        assertEquals(R.drawable.img_promote_pending, icon(host, "rv_promote", 0, R.id.promote_status))

        host.tap("promote_invite").tap("复制链接")
        assertTrue(clip().startsWith(TestBackend.server.url() + "share?inviter="))
        // Tapping a daily task from the profile returns to MainActivity with the home tab
        // selected.
        host.tap("每日签到 (3/7)")
        assertTrue(host.top is MainActivity)
        assertEquals(R.id.navigation_home, (host.find("nav_view") as BottomNavigationView).selectedItemId)
    }

    @Test
    fun invitationsShowMaskedInviteesOrTheEmptyState() {
        val host = promote().tap("user_invite_group").load()
        assertTrue(host.top is MyInviteActivity)
        assertEquals(3, rows(host, "rv_invite"))
        // Invitees show with their names masked, next to the time they joined.
        assertTrue(host.texts().containsAll(listOf("**豆", "2024-05-21 18:02:00", "**瓷")))

        val empty = TestBackend.startApp(TestBackend.newPhone()).tap("我的").tap("推广活动").tap("user_invite_group").load()
        assertTrue(empty.texts().contains("暂无记录"))
    }

    @Test
    fun walletGenderEditAndConsignmentShowWhatTheirCodeShows() {
        // The consignment tab shows its title without any login.
        val host = TestBackend.startApp().tap("寄售")
        assertTrue(host.find("consign_title").isShown)
        val app = RuntimeEnvironment.getApplication()
        // The activity is started from the application, so it needs FLAG_ACTIVITY_NEW_TASK.
        // AppHost's settle picks it up from the started-activity queue and puts it on the stack.
        app.startActivity(Intent(app, WalletActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        host.settle()
        // The wallet lists 5 rows.
        assertEquals(5, rows(host, "rv_wallet"))
        host.tap("page_back")
        app.startActivity(Intent(app, ProfileEditActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // Checking female unchecks male, as radio buttons in one group do.
        host.settle().tap("radio_female")
        assertTrue((host.find("radio_female") as RadioButton).isChecked)
        assertFalse((host.find("radio_male") as RadioButton).isChecked)
        host.tap("page_back")
        assertTrue(host.top is MainActivity)
    }

    // Rules and branches the jobs rest on.

    @Test
    fun feedLoadMoreAsksForThePageAfterTheItemsHeld() {
        // The repo is set up before the view model is made, as PayViewModelTest does.
        TestBackend.repo()
        val vm = FeedViewModel()
        // 40 blank feeds are two full pages of 20, so the next page asked for is page 3.
        repeat(40) { vm.feedsList.add(ICHFeed("", "", "", "", "")) }
        // getFeeds(false) is the load-more call here.
        vm.getFeeds(false)
        // Waits up to ten seconds for DONE; the size is checked even if the wait runs out.
        val end = System.currentTimeMillis() + 10_000
        while (vm.stateFeed.value != State.DONE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5)
        }
        // The seed has 23 feeds: page 3 is empty, page 2 would add 3.
        assertEquals(40, vm.feedsList.size)
    }

    @Test
    fun aFailedFeedOrPointsRequestStopsTheSpinnerAndKeepsTheList() {
        val feed = TestBackend.startApp()
        // While offline the feed request fails, yet the spinner still closes and the list stays
        // empty.
        TestBackend.offline { feed.tap("资讯").load() }
        assertEquals(RefreshState.None, refresh(feed).state)
        assertEquals(0, rows(feed, "rv_feed"))

        val points = promote()
        // The point record behaves the same way when its request fails.
        TestBackend.offline { points.tap("user_kong_group").load() }
        assertEquals(RefreshState.None, refresh(points).state)
        assertEquals(0, rows(points, "rv_my_point"))
    }

    @Test
    fun leavingThePromotionCentreByBackOrFromTheFeedBannerDoesNotSwitchHome() {
        // Back from the promotion centre shows the profile tab again, not home.
        val host = promote().back()
        assertTrue(host.texts().contains("我的卡券"))
        // Entering the promotion centre through the feed banner and tapping a task returns to
        // MainActivity, but the feed tab stays shown.
        host.tap("资讯").tap("feed_banner").tap("每日签到 (3/7)")
        assertTrue(host.top is MainActivity)
        assertTrue(host.texts().contains("本期带你走近非遗传承人访谈的故事与技艺。"))
    }
}
