package support

import android.app.Application
import com.cyvolia.base.model.Constants
import com.cyvolia.base.utils.SPUtil
import com.qiyukf.unicorn.api.Unicorn

/**
 * Customer service (Qiyu). init must run before setUserInfo and before a service screen opens.
 */
object CustomerService {

    fun init(app: Application) {
        Unicorn.init(app, Constants.QIYU_APPKEY)
    }

    /**
     * Hands the stored user to the service, so that the agent sees who asks. Nothing is sent when no
     * user is stored.
     */
    fun setUserInfo() {
        val user = SPUtil.ichUser ?: return
        Unicorn.setUserInfo(user.userId.toString(), user.nickname)
    }
}
