/*
 * Retrofit turns each annotated method into an HTTP call against baseUrl, and the trailing slash
 * there lets these relative paths append to it. Every method returns an RxJava Observable of XResp
 * wrapping the payload, so no request goes out until a caller subscribes. The success code inside
 * XResp is separate from the HTTP status. Callers such as PayViewModel subscribe on an io
 * scheduler and observe on the main thread.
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
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's backend. Reads are GETs with query parameters; calls that change state are form POSTs.
 * The user is the one named by the userId header that RetrofitService adds.
 */
interface ApiService {

    /**
     * The getter re-reads the system property on every access rather than caching it.
     */
    companion object {
        /**
         * The backend's address: the system property fans.api, else port 8080 on this machine.
         */
        val baseUrl: String
            get() = System.getProperty("fans.api", "http://localhost:8080/")
    }

    /**
     * page is sent as the query string page=N. getUserCreditList and getUserPointList page the
     * same way and both return ICHCreditList.
     */
    @GET("feeds")
    fun getFeedsByPage(@Query("page") page: Int): Observable<XResp<ICHFeedList>>

    @FormUrlEncoded
    @POST("login/code")
    fun loginGetVerifyCode(@Field("phone") phone: String, @Field("app") app: String): Observable<XResp<VerifyCodeStatus>>

    @FormUrlEncoded
    @POST("login/verify")
    fun loginWithVerifyCode(@Field("phone") phone: String, @Field("code") code: String): Observable<XResp<XUser>>

    @FormUrlEncoded
    @POST("login/phone")
    fun loginWithPhone(@Field("token") token: String): Observable<XResp<XUser>>

    @GET("collections")
    fun getICHCollections(): Observable<XResp<List<ICHCollection>>>

    @GET("nft/detail")
    fun getICHCollectionNFTDetail(@Query("nft") nft: Int): Observable<XResp<ICHCollectionNFT>>

    @GET("user/info")
    fun getICHUserInfo(): Observable<XResp<ICHUser>>

    @GET("announcements")
    fun getICHAnnouncements(): Observable<XResp<List<ICHNotice>>>

    @GET("user/credit")
    fun getUserCredit(): Observable<XResp<ICHCredit>>

    @GET("user/invites")
    fun getICHInvites(): Observable<XResp<List<ICHInvite>>>

    @GET("user/orders")
    fun getICHOrder(): Observable<XResp<List<ICHOrder>>>

    @GET("user/coupons")
    fun getICHCoupons(): Observable<XResp<List<ICHCoupon>>>

    /**
     * trade is the trade number string that PayViewModel.cancelTrade passes through unchanged.
     */
    @FormUrlEncoded
    @POST("trade/cancel")
    fun cancelTrade(@Field("trade") trade: String): Observable<XResp<ICHCancelTradeResult>>

    /**
     * All four values are Ints sent as form fields, in the same order as the prepay method below.
     * PayViewModel treats an XResp code of 200 as success.
     */
    @FormUrlEncoded
    @POST("prepay/alipay")
    fun prepayICHCollectionByAlipay(
        @Field("cash") cash: Int, @Field("credit") credit: Int,
        @Field("collectionId") collectionId: Int, @Field("coupon") coupon: Int
    ): Observable<XResp<ICHPrepayAlipay>>

    @FormUrlEncoded
    @POST("prepay/wechat")
    fun prepayICHCollectionByWechat(
        @Field("cash") cash: Int, @Field("credit") credit: Int,
        @Field("collectionId") collectionId: Int, @Field("coupon") coupon: Int
    ): Observable<XResp<ICHPrepayWechat>>

    @GET("user/attendance")
    fun getUserAttendance(): Observable<XResp<List<ICHUserAttendance>>>

    @GET("user/credits")
    fun getUserCreditList(@Query("page") page: Int): Observable<XResp<ICHCreditList>>

    @GET("user/points")
    fun getUserPointList(@Query("page") page: Int): Observable<XResp<ICHCreditList>>

    @GET("user/nfts")
    fun getICHCollectionNFT(): Observable<XResp<List<ICHCollectionNFT>>>

    @GET("user/airdrops")
    fun getICHAirDrops(): Observable<XResp<List<ICHCollectionNFT>>>

    @GET("promotes")
    fun getICHPromotes(): Observable<XResp<List<ICHPromote>>>

    @GET("user/share")
    fun getShareUrl(): Observable<XResp<ICHShareUrl>>

    /**
     * name and no go in the form body of a POST, so they do not appear in the URL.
     */
    @FormUrlEncoded
    @POST("user/identify")
    fun identify(@Field("name") name: String, @Field("no") no: String): Observable<XResp<ICHIdentifyStatus>>
}
