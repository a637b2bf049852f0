/*
 * Builds, once per process, the Retrofit client behind ApiService: an OkHttp client whose
 * interceptor stamps app and device headers on each request, with Gson converting bodies and an
 * RxJava2 adapter turning calls into Observables. The constructor runs initRetrofit from init, so
 * mRetrofit is set before api can be read.
 */
package com.cyvolia.base.model

import com.cyvolia.base.BaseApp
import com.cyvolia.base.helper.getChannel
import com.cyvolia.base.helper.getDeviceBrand
import com.cyvolia.base.helper.getDeviceModel
import com.cyvolia.base.helper.getDeviceOS
import com.cyvolia.base.helper.getDeviceOSVersion
import com.cyvolia.base.helper.getPackageVersion
import com.cyvolia.base.utils.SPUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitService(app:String) {
    companion object {

        @Volatile private var instance: RetrofitService? = null
        /**
         * Only the first caller's app is kept; later arguments are ignored.
         */
        fun getInstance(app:String): RetrofitService? {
            if (instance==null) {
                synchronized(RetrofitService::class.java) {
                    if (instance==null) {
                        instance = RetrofitService(app)
                    }
                }
            }
            return instance
        }
    }
    private lateinit var client: OkHttpClient
    private var mRetrofit: Retrofit? = null

    init {
        initRetrofit(app)
    }

    /**
     * Each read asks Retrofit to create a new proxy, so callers keep the result, as ICHRepo does.
     */
    internal val api: ApiService
        get() = mRetrofit!!.create(ApiService::class.java)

    private fun initRetrofit(app:String) {
        // Headers are computed per request. The userId header re-reads the stored user through
        // SPUtil on every call, and it becomes the text null when none is saved, since toString on
        // a null receiver yields "null".
        client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request()
                .newBuilder()
                .addHeader("packageName", app)
                .addHeader("packageVersion", getPackageVersion(BaseApp.app))
                .addHeader("userId", SPUtil.user?.userId.toString())
                .addHeader("channel", getChannel(BaseApp.app))
                .addHeader("deviceType", getDeviceBrand())
                .addHeader("phoneModel", getDeviceModel())
                .addHeader("phoneOs", getDeviceOS())
                .addHeader("phoneOsVersion", getDeviceOSVersion())
                .build())

        }.connectTimeout(30, TimeUnit.SECONDS).build()
        mRetrofit = Retrofit.Builder()
            .baseUrl(ApiService.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
