package startup

import android.app.Application
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.cyvolia.base.helper.log
import com.cyvolia.base.model.Constants
import com.cyvolia.base.utils.WechatHelper
import support.CustomerService

/**
 * Starts what waits for the user's consent to the privacy terms: WeChat registration, one-tap login
 * and customer service.
 */
object AppInitializer {

    fun init(app: Application) {
        WechatHelper.getInstance(app, Constants.WECHAT_APPID)
        // The timeout is 5000 ms, as in LoginActivity; the result is only logged.
        JVerificationInterface.init(app, 5000) { code, msg ->
            log("JVerification init $code, $msg")
        }
        CustomerService.init(app)
    }
}
