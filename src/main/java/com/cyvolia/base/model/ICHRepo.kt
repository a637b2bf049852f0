/*
 * Exposes the remote API as a process-wide repository in which each method forwards its arguments
 * unchanged to one ApiService call and returns that call's RxJava2 Observable. The ApiService
 * proxy comes from the RetrofitService singleton, so every request shares one OkHttp client with
 * its header interceptor, Gson parsing and base URL. Each result is an XResp, which carries a code
 * and content text alongside the typed data. The Observables are cold: nothing is sent until a
 * caller subscribes, and the call runs on the subscribing thread unless the caller picks a
 * scheduler.
 */
package com.cyvolia.base.model

import com.cyvolia.base.bean.ICHCancelTradeResult
import com.cyvolia.base.bean.ICHCollection
import com.cyvolia.base.bean.ICHCollectionNFT
import com.cyvolia.base.bean.ICHCoupon
import com.cyvolia.base.bean.ICHCredit
import com.cyvolia.base.bean.ICHCreditList
import com.cyvolia.base.bean.ICHFeedList
import com.cyvolia.base.bean.ICHIdentifyStatus
import com.cyvolia.base.bean.ICHInvite
import com.cyvolia.base.bean.ICHNotice
import com.cyvolia.base.bean.ICHOrder
import com.cyvolia.base.bean.ICHPrepayAlipay
import com.cyvolia.base.bean.ICHPrepayWechat
import com.cyvolia.base.bean.ICHPromote
import com.cyvolia.base.bean.ICHShareUrl
import com.cyvolia.base.bean.ICHUser
import com.cyvolia.base.bean.ICHUserAttendance
import com.cyvolia.base.bean.VerifyCodeStatus
import com.cyvolia.base.bean.XUser
import com.cyvolia.base.resp.XResp
import io.reactivex.Observable

class ICHRepo(app: String) {

    /**
     * Built once per repository; the !! would throw only if RetrofitService.getInstance returned
     * null, which its shown body does not do.
     */
    private val apiService: ApiService = RetrofitService.getInstance(app)!!.api

    companion object {
        const val TAG = "XRepo"
        @Volatile private var instance: ICHRepo? = null

        /**
         * Double-checked locking on the class with a volatile field means only the first call
         * constructs. Its app decides the packageName header for the whole process, and later
         * calls get the same instance whatever app they pass.
         */
        fun getInstance(app: String): ICHRepo? {
            if (instance==null) {
                synchronized(ICHRepo::class.java) {
                    if (instance==null) {
                        instance = ICHRepo(app)
                    }
                }
            }
            return instance
        }
    }

    /**
     * HTTP failures and parse errors reach the subscriber through onError, not as an XResp,
     * because the Observable carries the response body.
     */
    fun getFeedsByPage(page: Int): Observable<XResp<ICHFeedList>> {
        return apiService.getFeedsByPage(page)
    }
    fun loginGetVerifyCode(phone: String, app: String): Observable<XResp<VerifyCodeStatus>> {
        return apiService.loginGetVerifyCode(phone, app)
    }
    fun loginWithVerifyCode(phone: String, code: String): Observable<XResp<XUser>> {
        return apiService.loginWithVerifyCode(phone, code)
    }
    fun loginWithPhone(token: String): Observable<XResp<XUser>> {
        return apiService.loginWithPhone(token)
    }
    fun getICHCollections(): Observable<XResp<List<ICHCollection>>> {
        return apiService.getICHCollections()
    }
    /**
     * Forwards to the detail endpoint; the method names differ, but the nft id is passed as is.
     */
    fun getICHCollectionNFTById(nft: Int): Observable<XResp<ICHCollectionNFT>> {
        return apiService.getICHCollectionNFTDetail(nft)
    }
    fun getICHUserInfo(): Observable<XResp<ICHUser>> {
        return apiService.getICHUserInfo()
    }
    fun getICHNotice(): Observable<XResp<List<ICHNotice>>> {
        return apiService.getICHAnnouncements()
    }
    fun getICHUserCredit(): Observable<XResp<ICHCredit>> {
        return apiService.getUserCredit()
    }
    fun getICHInvites(): Observable<XResp<List<ICHInvite>>> {
        return apiService.getICHInvites()
    }
    fun getICHOrder(): Observable<XResp<List<ICHOrder>>> {
        return apiService.getICHOrder()
    }
    fun getICHCoupons(): Observable<XResp<List<ICHCoupon>>> {
        return apiService.getICHCoupons()
    }
    fun cancelTrade(trade: String): Observable<XResp<ICHCancelTradeResult>> {
        return apiService.cancelTrade(trade)
    }
    /**
     * The four values go through in this order with no local checks. The WeChat variant below
     * takes the same arguments and differs only in endpoint and result type.
     */
    fun prepayICHCollectionByAlipay(cash: Int, credit: Int, collectionId: Int, coupon: Int): Observable<XResp<ICHPrepayAlipay>> {
        return apiService.prepayICHCollectionByAlipay(cash, credit, collectionId, coupon)
    }
    fun prepayICHCollectionByWechat(cash: Int, credit: Int, collectionId: Int, coupon: Int): Observable<XResp<ICHPrepayWechat>> {
        return apiService.prepayICHCollectionByWechat(cash, credit, collectionId, coupon)
    }
    fun getICHUserAttendance(): Observable<XResp<List<ICHUserAttendance>>> {
        return apiService.getUserAttendance()
    }
    fun getICHUserCreditList(page: Int): Observable<XResp<ICHCreditList>> {
        return apiService.getUserCreditList(page)
    }
    /**
     * Reads a different endpoint from getICHUserCreditList yet parses into the same ICHCreditList
     * type.
     */
    fun getICHUserPointList(page: Int): Observable<XResp<ICHCreditList>> {
        return apiService.getUserPointList(page)
    }
    fun getICHCollectionNFT(): Observable<XResp<List<ICHCollectionNFT>>> {
        return apiService.getICHCollectionNFT()
    }
    fun getICHAirDrops(): Observable<XResp<List<ICHCollectionNFT>>> {
        return apiService.getICHAirDrops()
    }
    fun getICHPromotes(): Observable<XResp<List<ICHPromote>>> {
        return apiService.getICHPromotes()
    }
    fun getICHShareUrl(): Observable<XResp<ICHShareUrl>> {
        return apiService.getShareUrl()
    }
    fun identify(name: String, no: String): Observable<XResp<ICHIdentifyStatus>> {
        return apiService.identify(name, no)
    }

}
