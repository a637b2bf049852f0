/*
 * Tests PayViewModel's WeChat and Alipay prepay and its trade cancel, checking each result against
 * the orders the backend returns through ICHRepo. Each call posts its State to a LiveData, so
 * await pumps the main looper until that value arrives. Only then does the test read the payload
 * LiveData or look up the order by trade number. Collections are picked from the backend's list by
 * whether their sell time has passed and whether stock remains.
 */
package com.cyvolia.fans.ui.collect

import android.os.Looper
import androidx.lifecycle.LiveData
import com.cyvolia.base.bean.ICHCollection
import com.cyvolia.base.model.ICHRepo
import com.cyvolia.base.model.State
import com.cyvolia.fans.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** PayViewModel's prepay and cancel, through ICHRepo against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PayViewModelTest {
    private lateinit var repo: ICHRepo
    private lateinit var vm: PayViewModel
    /**
     * Whole seconds since the epoch, the scale that sellTimestamp is compared on below.
     */
    private val now get() = System.currentTimeMillis() / 1000

    @Before
    fun setUp() {
        repo = TestBackend.repo()
        TestBackend.login()
        vm = PayViewModel()
    }

    /** Runs the main looper until the io thread's answer has been posted to the state. */
    private fun <T> await(live: LiveData<T>): T {
        // Polls for up to ten seconds. If the value is still null by then, the !! on return throws
        // and fails the test. Because it waits only for a non-null value, a LiveData that already
        // holds one returns at once.
        val end = System.currentTimeMillis() + 10_000
        while (live.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return live.value!!
    }

    /**
     * The first collection whose sell time has passed (onSale true) or not yet come (false) and
     * that still has unsold stock. first throws if none matches.
     */
    private fun collection(onSale: Boolean): ICHCollection = repo.getICHCollections().blockingFirst().data
        .first { (it.sellTimestamp <= now) == onSale && it.soldQuantity < it.saleQuantity }

    /**
     * single throws unless exactly one order carries this trade number.
     */
    private fun order(tradeNo: String) = repo.getICHOrder().blockingFirst().data.single { it.tradeNo == tradeNo }

    @Test
    fun prepayByEitherWayBooksAPendingOrderForTheCollection() {
        val c = collection(onSale = true)
        vm.prepayICHCollectionByWechat(cash = c.salePrice, credit = 0, collectionId = c.collectionId, couponId = 0)
        assertEquals(State.DONE, await(vm.statePrepay))
        val wechat = vm.prepayWechat.value!!
        assertEquals(wechat.prepayId, wechat.signature.prepayid)
        assertEquals(0, order(wechat.tradeNo).status)
        assertEquals(c.collectionId, order(wechat.tradeNo).collection.collectionId)

        // A new view model is needed because vm.statePrepay already holds DONE, so await would
        // return that value at once.
        val alipay = PayViewModel()
        alipay.prepayICHCollectionByAlipay(cash = c.salePrice, credit = 0, collectionId = c.collectionId, couponId = 0)
        assertEquals(State.DONE, await(alipay.statePrepay))
        val pay = alipay.prepayAlipay.value!!
        assertTrue(pay.payUrl.contains(pay.tradeNo))
        assertEquals(c.salePrice, order(pay.tradeNo).amount)
    }

    @Test
    fun refusedPrepayPostsErrorWithTheCodeAndContent() {
        val c = collection(onSale = false)
        vm.prepayICHCollectionByAlipay(c.salePrice, 0, c.collectionId, 0)
        assertEquals(State.ERROR, await(vm.statePrepay))
        // The error message is the code, a dash, then the server's text.
        assertEquals("400 - 藏品尚未开售", vm.errMsg.value)
        assertNull(vm.prepayAlipay.value)
    }

    @Test
    fun cancelTakesAPendingTradeOnce() {
        val c = collection(onSale = true)
        vm.prepayICHCollectionByAlipay(c.salePrice, 0, c.collectionId, 0)
        await(vm.statePrepay)
        val tradeNo = vm.prepayAlipay.value!!.tradeNo
        vm.cancelTrade(tradeNo)
        assertEquals(State.DONE, await(vm.stateCancel))
        // A cancelled order reads status -1, where a freshly booked one reads 0.
        assertEquals(-1, order(tradeNo).status)

        // A fresh view model again, so stateCancel starts empty. The second cancel of the same
        // trade is refused.
        val again = PayViewModel()
        again.cancelTrade(tradeNo)
        assertEquals(State.ERROR, await(again.stateCancel))
        assertEquals("400 - 订单不可取消", again.errMsg.value)
    }
}
