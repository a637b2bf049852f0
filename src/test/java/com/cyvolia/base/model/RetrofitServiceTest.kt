package com.cyvolia.base.model

import com.cyvolia.base.utils.SPUtil
import com.cyvolia.fans.TestBackend
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The headers RetrofitService adds, through ICHRepo against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RetrofitServiceTest {

    @Test
    fun requestsNameTheStoredUserFromAWorkerThread() {
        val repo = TestBackend.repo()
        SPUtil.logout()
        // No stored user: the userId header is "null", which the backend refuses.
        assertEquals(401, repo.getICHUserInfo().subscribeOn(Schedulers.io()).blockingFirst().code)

        val user = TestBackend.login()
        // The interceptor reads SPUtil.user on Rx's io thread, as every view model's request does.
        val reply = repo.getICHUserInfo().subscribeOn(Schedulers.io()).blockingFirst()
        assertEquals(200, reply.code)
        assertEquals(user.userId, reply.data.userId)
    }
}
