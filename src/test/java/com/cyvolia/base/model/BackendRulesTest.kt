package com.cyvolia.base.model

import com.cyvolia.base.BaseApp
import com.cyvolia.base.bean.ICHCollection
import com.cyvolia.fans.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The backend stand-in's rules, through ICHRepo as the app calls it. */
@RunWith(RobolectricTestRunner::class)
class BackendRulesTest {
    private lateinit var repo: ICHRepo
    private val now get() = System.currentTimeMillis() / 1000

    @Before
    fun setUp() {
        repo = TestBackend.repo()
    }

    private fun askCode(phone: String): String? {
        assertEquals(1, repo.loginGetVerifyCode(phone, BaseApp.app.packageName).blockingFirst().data.status)
        return TestBackend.server.lastSms(phone)
    }

    private fun onSale(): ICHCollection =
        repo.getICHCollections().blockingFirst().data.first { it.sellTimestamp <= now && it.soldQuantity < it.saleQuantity }

    private fun alipay(c: ICHCollection, coupon: Int = 0) =
        repo.prepayICHCollectionByAlipay(c.salePrice, 0, c.collectionId, coupon).blockingFirst()

    @Test
    fun codeLoginTakesOnlyTheLastCodeForThatPhone() {
        val phone = TestBackend.newPhone()
        assertEquals(0, repo.loginGetVerifyCode("1380013", BaseApp.app.packageName).blockingFirst().data.status)
        assertNotEquals(200, repo.loginWithVerifyCode(phone, "000000").blockingFirst().code)
        val old = askCode(phone)!!
        var code: String
        do code = askCode(phone)!! while (code == old)
        assertNotEquals(200, repo.loginWithVerifyCode(phone, old).blockingFirst().code)
        assertNotEquals(200, repo.loginWithVerifyCode(phone, "%06d".format((code.toInt() + 1) % 1000000)).blockingFirst().code)
        val user = repo.loginWithVerifyCode(phone, code).blockingFirst()
        assertEquals(200, user.code)
        assertEquals(phone, user.data.phoneNum)
        assertNotEquals(200, repo.loginWithVerifyCode(phone, code).blockingFirst().code)
        assertEquals(user.data.userId, repo.loginWithVerifyCode(phone, askCode(phone)!!).blockingFirst().data.userId)
        assertNotEquals(user.data.userId, TestBackend.login().userId)
        assertNotEquals(200, repo.loginWithPhone("carrier-token").blockingFirst().code)
    }

    @Test
    fun identifyNeedsAUserANameAndAWellFormedIdNumber() {
        assertEquals(401, repo.identify("张三", "11010519491231002X").blockingFirst().code)
        TestBackend.login()
        for ((name, no) in listOf(" " to "11010519491231002X", "张三" to "1101051949123100X", "张三" to "1101051949A231002X")) {
            assertNotEquals("success", repo.identify(name, no).blockingFirst().data.result)
        }
        assertFalse(repo.getICHUserInfo().blockingFirst().data.isIdentified())
        assertEquals("success", repo.identify("张三", "11010519491231002X").blockingFirst().data.result)
        assertTrue(repo.getICHUserInfo().blockingFirst().data.isIdentified())
    }

    @Test
    fun prepayNeedsACollectionOnSaleAndTheUsersUsableCoupon() {
        TestBackend.login(TestBackend.SEED_PHONE)
        val all = repo.getICHCollections().blockingFirst().data
        val coupons = repo.getICHCoupons().blockingFirst().data
        val unused = coupons.first { !it.used && it.expiresTimestamp > now }
        assertNotEquals(200, alipay(all.first { it.sellTimestamp > now }).code)
        assertNotEquals(200, alipay(all.first { it.soldQuantity >= it.saleQuantity }).code)
        assertNotEquals(200, repo.prepayICHCollectionByAlipay(100, 0, 999, 0).blockingFirst().code)
        assertNotEquals(200, alipay(onSale(), coupons.first { it.used }.id).code)
        assertNotEquals(200, alipay(onSale(), coupons.first { it.expiresTimestamp < now }.id).code)
        val pay = alipay(onSale(), unused.id).data
        assertTrue(pay.payUrl.contains(pay.tradeNo))
        val order = repo.getICHOrder().blockingFirst().data.single { it.tradeNo == pay.tradeNo }
        assertEquals(0, order.status)
        assertEquals(onSale().collectionId, order.collection.collectionId)

        TestBackend.login()
        assertNotEquals(200, alipay(onSale(), unused.id).code)
        val wechat = repo.prepayICHCollectionByWechat(onSale().salePrice, 0, onSale().collectionId, 0).blockingFirst().data
        assertEquals(wechat.prepayId, wechat.signature.prepayid)
        assertEquals(wechat.partnerId, wechat.signature.partnerid)
        assertEquals(32, wechat.signature.sign.length)
    }

    @Test
    fun cancelTakesOnlyTheUsersPendingOrder() {
        val phone = TestBackend.newPhone()
        TestBackend.login(phone)
        val trade = alipay(onSale()).data.tradeNo
        TestBackend.login()
        assertNotEquals(200, repo.cancelTrade(trade).blockingFirst().code)
        TestBackend.login(phone)
        assertEquals("success", repo.cancelTrade(trade).blockingFirst().data.result)
        assertEquals(-1, repo.getICHOrder().blockingFirst().data.single { it.tradeNo == trade }.status)
        assertNotEquals(200, repo.cancelTrade(trade).blockingFirst().code)
    }

    @Test
    fun pagesAnswerThePageAskedAndNothingPastTheEnd() {
        assertEquals(401, repo.getICHUserCreditList(1).blockingFirst().code)
        val first = repo.getFeedsByPage(1).blockingFirst().data
        assertEquals(20, first.dataCount)
        assertTrue(first.dataSum > 20)
        val last = repo.getFeedsByPage(first.pageCount).blockingFirst().data
        assertEquals(first.dataSum - 20 * (first.pageCount - 1), last.data.size)
        val past = repo.getFeedsByPage(first.pageCount + 1).blockingFirst()
        assertEquals(200, past.code)
        assertTrue(past.data.data.isEmpty())
    }
}
