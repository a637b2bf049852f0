package com.cyvolia.fans.ui.profile

import ba.a_2
import com.cyvolia.base.bean.ICHIdentifyStatus
import com.cyvolia.base.bean.VerifyCodeStatus
import com.cyvolia.base.bean.XUser
import com.cyvolia.base.helper.log
import com.cyvolia.base.model.State
import com.cyvolia.base.utils.SPUtil
import com.cyvolia.base.view.BaseViewModel
import i1.i_2
import z0.e_2

class LoginViewModel : BaseViewModel() {
    var errorMsg = e_2<String>()
    var stateLogin = i_2<State>()
    var userLogin = e_2<XUser>()
    var stateICHUser = i_2<State>()
    var stateGetVerifyCode = i_2<State>()

    var stateIdentify = i_2<State>()
    var resultIdentify = e_2<ICHIdentifyStatus>()

    /**
     * The repository is dereferenced with !!, so this call throws if ichRepo is null. Whatever
     * subscribe returns is handed back to the caller.
     */
    fun loginWithPhone(token: String) = ichRepo!!.loginWithPhone(token)
        .subscribeOn(xa.a_2.b())
        .observeOn(a_2.a())
        .subscribe({ resp ->
            userLogin.g(resp.data)
            // The user goes out before State.DONE, so code that reacts to DONE comes after it.
            stateLogin.l(State.DONE)
        }, { e ->
            stateLogin.l(State.ERROR)
        })

    fun loginWithVerifyCode(phone: String, code: String) =
        ichRepo!!.loginWithVerifyCode(phone, code)
            .subscribeOn(xa.a_2.b())
            .observeOn(a_2.a())
            .subscribe({ resp ->
                log("LoginViewModel ${resp.data}")
                userLogin.g(resp.data)
                stateLogin.l(State.DONE)
            }, { e ->
                stateLogin.l(State.ERROR)
            })

    fun loginGetVerifyCode(phone: String, app: String) =
        ichRepo!!.loginGetVerifyCode(phone, app)
            .subscribeOn(xa.a_2.b())
            .observeOn(a_2.a())
            .subscribe({ resp ->
                val status = resp.data as VerifyCodeStatus
                // Only status 1 counts as success. Any other value, 0 included, sets ERROR.
                if (status.status == 1) {
                    stateGetVerifyCode.l(State.DONE)
                } else
                    stateGetVerifyCode.l(State.ERROR)
            }, { e ->
                stateGetVerifyCode.l(State.ERROR)
            })


    /**
     * 用户认证
     * @param name 真实姓名
     */
    fun identify(name: String, no: String) =
        ichRepo!!.identify(name, no)
            .subscribeOn(xa.a_2.b())
            .observeOn(a_2.a())
            .subscribe({ resp ->
                resultIdentify.g(resp.data)
                stateIdentify.l(State.DONE)
            }, { e ->
                stateIdentify.l(State.ERROR)
            })


    fun getICHUserInfo() =
        ichRepo!!.getICHUserInfo()
            .subscribeOn(xa.a_2.b())
            .observeOn(a_2.a())
            .subscribe({ resp ->
                log("getICHUserInfo ${resp}")
                // Only code 200 stores the user. For any other code the message is built as "code
                // - content", e.g. "401 - expired", and ERROR follows.
                if (resp.code == 200) {
                    // MyCreditActivity reads its credit from this stored user.
                    SPUtil.ichUser = resp.data
                    stateICHUser.l(State.DONE)
                } else {
                    errorMsg.g("${resp.code} - ${resp.content}")
                    stateICHUser.l(State.ERROR)
                }
            }, { e ->
                stateICHUser.l(State.ERROR)
            })
}
