package com.cyvolia.fans

import com.cyvolia.base.BaseApp
import com.cyvolia.base.bean.XUser
import com.cyvolia.base.model.ICHRepo
import com.cyvolia.base.model.RetrofitService
import com.cyvolia.base.utils.SPUtil
import com.cyvolia.base.utils.WechatHelper
import com.cyvolia.base.model.Constants
import org.robolectric.RuntimeEnvironment
import prefs.PrefsHelper
import java.net.ServerSocket
import stubs.backend.Backend
import stubs.host.AppHost

/**
 * The backend stand-in (stubs/backend) for tests: started once per JVM on a free port, with
 * ApiService pointed at it (property fans.api) before RetrofitService is first built.
 * Call [repo] first in each test (it also sets BaseApp.app and SPUtil up for the test's app), then
 * [login] to sign a phone in as the app does. Server state outlives a test: take a [newPhone] unless
 * the test reads the seed user's data ([SEED_PHONE]).
 */
object TestBackend {
    const val SEED_PHONE = "13800000000"
    private var phones = 0

    val server: Backend by lazy { Backend.start(0).also { System.setProperty("fans.api", it.url()) } }

    fun repo(): ICHRepo {
        val app = RuntimeEnvironment.getApplication()
        BaseApp.app = app
        SPUtil.init(app)
        // WechatHelper keeps the app it was first made with, and each test has a new one.
        WechatHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        server
        return ICHRepo.getInstance(app.packageName)!!
    }

    fun newPhone(): String = "139%08d".format(++phones)

    /** Asks for a code, reads it from the SMS log, logs in and stores the user and profile as the app does. */
    fun login(phone: String = newPhone()): XUser {
        val repo = repo()
        repo.loginGetVerifyCode(phone, BaseApp.app.packageName).blockingFirst()
        val user = repo.loginWithVerifyCode(phone, server.lastSms(phone)).blockingFirst().data
        SPUtil.user = user
        SPUtil.ichUser = repo.getICHUserInfo().blockingFirst().data
        return user
    }

    /**
     * Runs [block] as if the phone had no network: the view models it makes send their requests to
     * a port where nothing listens. The app's own repository comes back afterwards.
     */
    fun <T> offline(block: () -> T): T {
        val singletons = listOf(RetrofitService::class.java, ICHRepo::class.java).map { it.getDeclaredField("instance").apply { isAccessible = true } }
        val kept = singletons.map { it.get(null) }
        System.setProperty("fans.api", "http://localhost:${ServerSocket(0).use { it.localPort }}/")
        singletons.forEach { it.set(null, null) }
        try {
            return block()
        } finally {
            System.setProperty("fans.api", server.url())
            singletons.zip(kept).forEach { (field, value) -> field.set(null, value) }
        }
    }

    /**
     * Launches the app as a returning user would (privacy terms agreed before), logged in as
     * [phone] when given, and waits out the splash: MainActivity is on top.
     */
    fun startApp(phone: String? = null): AppHost {
        repo()
        PrefsHelper.put(Constants.TAG_ACTIVE)
        phone?.let { login(it) }
        return AppHost().launch().settle(3500)
    }
}
