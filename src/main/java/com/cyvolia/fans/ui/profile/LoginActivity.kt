/*
 * Runs a login screen with two routes: an SMS code typed into the form, and one-tap carrier login
 * through the JVerification SDK. Setup starts the SDK and pre-fetches the number, then observes
 * three LiveData states on LoginViewModel. A successful login stores the user in SPUtil and asks
 * the view model to refresh user info. The activity closes once that refresh reports DONE or
 * ERROR. A nested CountDownTimer locks the resend label after a code is sent.
 */
package com.cyvolia.fans.ui.profile

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView

import app.binding.LoginBinding

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PreLoginListener

import com.cyvolia.base.helper.dpToPx
import com.cyvolia.base.helper.log
import com.cyvolia.base.helper.toast
import com.cyvolia.base.model.Constants
import com.cyvolia.base.model.State
import com.cyvolia.base.utils.SPUtil
import com.cyvolia.base.view.BaseActivity
import com.cyvolia.fans.R

class LoginActivity : BaseActivity<LoginBinding>() {
    /**
     * Assigned only when a code request reaches DONE, so code that reads it must check
     * isInitialized first, as the submit branch does.
     */
    lateinit var mTimeCounter: CountDownTimer
    private val mLoginViewModel: LoginViewModel by viewModels()

    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    override fun initView() {
        // The init callback treats code 8000 as success and only then pre-fetches the number. Any
        // other code is just logged.
        JVerificationInterface.init(this, 5000) { code, s ->
            if (code == 8000) {
                log("JVerification init success")
                JVerificationInterface.preLogin(this@LoginActivity, 5000, object : PreLoginListener {
                    override fun onResult(code: Int, msg: String?) {
                        log("JVerification preLogin $code, $msg")
                    }
                })
            } else {
                log("JVerification preLogin failure")
            }
        }
        // This check runs right after the asynchronous init call returns, so on a cold start it
        // may be false and only the callback's preLogin runs. When it is true, onResult shows the
        // one-click text and opens the auth page whatever result code arrives.
        if (JVerificationInterface.isInitSuccess()) {
            JVerificationInterface.preLogin(this@LoginActivity, 5000, object : PreLoginListener {
                override fun onResult(code: Int, msg: String?) {
                    log("JVerification preLogin $code, $msg")

                    mBinding.oneClickText.visibility = View.VISIBLE
                    loginWithPhone()
                }
            })
        }
        mLoginViewModel.stateGetVerifyCode.observe(this) {
            when (it) {
                State.ERROR -> {
                    toast("获取验证码失败")
                }
                State.DONE -> {
                    toast("获取验证码成功")

                    // Runs 60000 ms in 1000 ms ticks, so the label counts down from about 59s to 0
                    // before it becomes clickable again. Each DONE builds and starts a new timer.
                    mTimeCounter = VerifyCodeTimer(60000, 1000, mBinding.verifyLabel)
                    mTimeCounter.start()
                }
                else -> {}
            }
        }
        mLoginViewModel.stateLogin.observe(this) {
            when (it) {
                State.ERROR -> {
                    toast("注册失败，请重试")
                }
                State.DONE -> {
                    log("login success with ${mLoginViewModel.userLogin.get().toString()}")

                    // The user is stored before getICHUserInfo is called, and the refresh's
                    // outcome is then handled by the stateICHUser observer below.
                    SPUtil.user = mLoginViewModel.userLogin.get()

                    mLoginViewModel.getICHUserInfo()
                    toast("登录成功，正在更新用户信息")
                }
                else -> {}
            }
        }

        // Either outcome closes the screen. On ERROR a toast appears only when errorMsg holds a
        // non-null value.
        mLoginViewModel.stateICHUser.observe(this) {
            when(it) {
                State.ERROR -> {
                    mLoginViewModel.errorMsg.get()?.let { msg ->
                        toast(msg)
                    }
                    finish()
                }
                State.DONE -> {
                    finish()
                }
                else -> {}
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.login_get_code -> {
                // A trimmed length of at least 11 is required; longer input passes.
                if (mBinding.inputPhone.text.toString().isEmpty() || mBinding.inputPhone.text.toString().trim().length < 11) {
                    toast("请输入争取的手机号")
                    return
                }
                // Sends the trimmed number together with the app's package name.
                mLoginViewModel.loginGetVerifyCode(mBinding.inputPhone.text.toString().trim(), packageName)
            }
            R.id.login_submit -> {
                // Uses the same phone check as the code request, then requires a non-blank code
                // before submitting.
                if (mBinding.inputPhone.text.toString().isEmpty() || mBinding.inputPhone.text.toString().trim().length < 11) {
                    toast("请输入争取的手机号")
                    return
                }
                if (mBinding.inputCode.text.toString().trim().isEmpty()) {
                    toast("请输入验证码")
                    return
                }
                mLoginViewModel.loginWithVerifyCode(mBinding.inputPhone.text.toString().trim(), mBinding.inputCode.text.toString().trim())
                // Calling onFinish directly puts the label back to its resend text and makes it
                // clickable. The guard avoids UninitializedPropertyAccessException when no code
                // was ever requested.
                if (::mTimeCounter.isInitialized) mTimeCounter.onFinish()
            }
            R.id.login_by_jiguang -> {
                loginWithPhone()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    /**
     * onTick shows whole seconds by integer division, so 45800 ms left shows "45s后再次获取", and keeps
     * the label unclickable. onFinish restores the text and clickability.
     */
    class VerifyCodeTimer(delay: Long, interval: Long, view: AppCompatTextView) : CountDownTimer(delay, interval) {
        var retryLeft: AppCompatTextView = view

        override fun onFinish() {
            retryLeft.text = "重新获取验证码"
            retryLeft.isClickable = true
        }

        override fun onTick(millisUntilFinished: Long) {
            retryLeft.text = "${(millisUntilFinished / 1000)}s后再次获取"
            retryLeft.isClickable = false
        }
    }

    fun loginWithPhone() {
        // The SDK page closes itself after authorization, and the request times out after 10000
        // ms. Auth-page event 2 is only logged.
        var settings = LoginSettings()
        settings.isAutoFinish = true
        settings.timeout = 10000

        settings.authPageEventListener = object: AuthPageEventListener() {
            override fun onEvent(cmd: Int, msg: String?) {
                if (cmd == 2) {
                    log("JVerification auth success")
                }
            }
        }

        // The custom UI has to be registered before loginAuth so the page opens with it.
        setupLoginView()

        JVerificationInterface.loginAuth(this@LoginActivity, settings) { code, loginToken, ext ->
            log("JVerification loginAuth $code $loginToken, $ext")
            // Only result code 6000 passes the token to the view model. Any other code shows an
            // authorization-failure toast.
            if (code == 6000) {
                mLoginViewModel.loginWithPhone(loginToken)
            } else {
                toast("授权失败")
            }
        }
    }

    private fun setupLoginView() {
        // Image settings take resource names, not ids. Offsets and sizes are plain integers handed
        // to the SDK, and the privacy checkbox starts unchecked because of setPrivacyState(false).
        val builder = JVerifyUIConfig.Builder()
        builder.setNavTransparent(true)
        builder.setAuthBGImgPath("main_bg")
        builder.setNavReturnImgPath("icon_back")
        builder.setLogoOffsetY(80)
        builder.setLogoImgPath("logo_login")
        builder.setLogoHeight(222)
        builder.setLogoWidth(360)
        builder.setNumFieldOffsetY(350)
        builder.setNumberSize(28)
        builder.setNumberColor(Color.WHITE)
        builder.setSloganHidden(true)
        builder.setLogBtnImgPath("submit_selector")
        builder.setLogBtnTextColor(Color.parseColor("#593500"))
        builder.setLogBtnText("本机号码一键登录")
        builder.setLogBtnOffsetY(495)
        builder.setLogBtnWidth(284)
        builder.setLogBtnHeight(56)
        builder.setCheckedImgPath("icon_pic_check_sel")
        builder.setUncheckedImgPath("icon_pic_check_def")
        builder.setPrivacyCheckboxSize(24)
        builder.setAppPrivacyColor(Color.parseColor("#BBBCC5"), Color.parseColor("#12D080"))
        builder.setAppPrivacyOne("《用户协议》", Constants.TERM_OF_USE)
        builder.setAppPrivacyTwo("《隐私协议》", Constants.PRIVACY)
        builder.setPrivacyState(false)
        builder.setPrivacyText("我已阅读并同意", "")
        builder.setPrivacyTextCenterGravity(true)
        builder.setPrivacyTextSize(14)
        builder.setPrivacyTextWidth(289)
        //自定义布局
        val otherButton = TextView(this)
        otherButton.text = "其他手机号登录"
        val w = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        otherButton.setTextSize(14f)
        // The ARGB literal is white with alpha 0x99. It is a Long in Kotlin, so toInt is needed
        // for setTextColor.
        otherButton.setTextColor(0x99ffffff.toInt())
        w.setMargins(0, dpToPx(R.dimen.jg_third), 0, 0)
        w.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        otherButton.layoutParams = w
        // The extra text view is centred horizontally below the SDK content. Its click callback is
        // empty.
        builder.addCustomView(otherButton, true) { _, _ -> }
        JVerificationInterface.setCustomUIWithConfig(builder.build())
    }
}
