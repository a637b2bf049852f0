/*
 * Sends login, verification-code, identity and user-info requests through ichRepo on an io thread
 * and handles the replies on the main thread. Each method subscribes at once and returns the
 * Disposable, so disposing it is up to the caller. Results go into ObservableFields or SPUtil, and
 * then DONE or ERROR is posted to the matching LiveData, so observers should read the data only
 * after that state arrives.
 */
package com.cyvolia.fans.ui.profile

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.cyvolia.base.bean.ICHIdentifyStatus
import com.cyvolia.base.bean.XUser
import com.cyvolia.base.helper.log
import com.cyvolia.base.model.State
import com.cyvolia.base.utils.SPUtil
import com.cyvolia.base.view.BaseViewModel

class LoginViewModel : BaseViewModel() {
    /**
     * Set only by getICHUserInfo when the response code is not 200; a thrown error leaves it
     * unchanged.
     */
    var errorMsg = ObservableField<String>()
    var stateLogin = MutableLiveData<State>()
    var userLogin = ObservableField<XUser>()
    var stateICHUser = MutableLiveData<State>()
    var stateGetVerifyCode = MutableLiveData<State>()

    var stateIdentify = MutableLiveData<State>()
    var resultIdentify = ObservableField<ICHIdentifyStatus>()

    /**
     * ichRepo!! throws before any request is made if the repository is null.
     */
    fun loginWithPhone(token: String) = ichRepo!!.loginWithPhone(token)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ resp ->
            userLogin.set(resp.data)
            // The user is set before DONE is posted, so an observer reacting to DONE already finds
            // it in userLogin.
            stateLogin.postValue(State.DONE)
        }, { e ->
            stateLogin.postValue(State.ERROR)
        })

    fun loginWithVerifyCode(phone: String, code: String) =
        ichRepo!!.loginWithVerifyCode(phone, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                log("LoginViewModel ${resp.data}")
                userLogin.set(resp.data)
                stateLogin.postValue(State.DONE)
            }, { e ->
                stateLogin.postValue(State.ERROR)
            })

    fun loginGetVerifyCode(phone: String, app: String) =
        ichRepo!!.loginGetVerifyCode(phone, app)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                val status = resp.data
                // Only status 1 counts as success; any other value posts ERROR, just as a thrown
                // error does.
                if (status.status == 1) {
                    stateGetVerifyCode.postValue(State.DONE)
                } else
                    stateGetVerifyCode.postValue(State.ERROR)
            }, { e ->
                stateGetVerifyCode.postValue(State.ERROR)
            })


    /**
     * 用户认证
     * @param name 真实姓名
     */
    fun identify(name: String, no: String) =
        ichRepo!!.identify(name, no)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                resultIdentify.set(resp.data)
                stateIdentify.postValue(State.DONE)
            }, { e ->
                stateIdentify.postValue(State.ERROR)
            })


    fun getICHUserInfo() =
        ichRepo!!.getICHUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                log("getICHUserInfo ${resp}")
                if (resp.code == 200) {
                    // Saved in SPUtil before DONE is posted, so observers can read it from there.
                    SPUtil.ichUser = resp.data
                    stateICHUser.postValue(State.DONE)
                } else {
                    // Code 401 gives "401 - " followed by the response content.
                    errorMsg.set("${resp.code} - ${resp.content}")
                    stateICHUser.postValue(State.ERROR)
                }
            }, { e ->
                stateICHUser.postValue(State.ERROR)
            })
}
