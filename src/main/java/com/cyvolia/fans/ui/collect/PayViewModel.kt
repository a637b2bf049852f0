/*
 * Both prepay calls run through one generic prepay helper, which subscribes on an io thread and
 * observes on the main thread. It reports through shared LiveData: the payload goes to the
 * method's own LiveData, the outcome to statePrepay, and any failure text to errMsg. The returned
 * Disposable lets the caller cancel the request.
 */
package com.cyvolia.fans.ui.collect

import androidx.lifecycle.MutableLiveData
import com.cyvolia.base.bean.ICHPrepayAlipay
import com.cyvolia.base.bean.ICHPrepayWechat
import com.cyvolia.base.model.State
import com.cyvolia.base.resp.XResp
import com.cyvolia.base.view.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Prepays a collection by WeChat or Alipay and cancels an unpaid trade. cash, credit and couponId
 * (0 for none) are forwarded to ICHRepo in that order.
 */
class PayViewModel : BaseViewModel() {

    var statePrepay = MutableLiveData<State>()
    var prepayWechat = MutableLiveData<ICHPrepayWechat>()
    var prepayAlipay = MutableLiveData<ICHPrepayAlipay>()
    var errMsg = MutableLiveData<String>()

    var stateCancel = MutableLiveData<State>()

    /**
     * ichRepo!! throws NullPointerException when ichRepo is null, before any request is built.
     */
    fun prepayICHCollectionByWechat(cash: Int, credit: Int, collectionId: Int, couponId: Int): Disposable =
        prepay(ichRepo!!.prepayICHCollectionByWechat(cash, credit, collectionId, couponId), prepayWechat)

    fun prepayICHCollectionByAlipay(cash: Int, credit: Int, collectionId: Int, couponId: Int): Disposable =
        prepay(ichRepo!!.prepayICHCollectionByAlipay(cash, credit, collectionId, couponId), prepayAlipay)

    private fun <T> prepay(call: Observable<XResp<T>>, result: MutableLiveData<T>): Disposable {
        return call
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                if (resp.code == 200) {
                    // setValue applies at once on the main thread while postValue is queued. As a
                    // result, observers of result see the data before statePrepay turns DONE.
                    result.value = resp.data
                    statePrepay.postValue(State.DONE)
                } else {
                    errMsg.value = "${resp.code} - ${resp.content}"
                    statePrepay.postValue(State.ERROR)
                }
            }, {
                // A thrown error, such as a network failure, gives its message, which may be null.
                errMsg.value = it.message
                statePrepay.postValue(State.ERROR)
            })
    }

    fun cancelTrade(tradeNo: String): Disposable {
        return ichRepo!!.cancelTrade(tradeNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                if (resp.code == 200) {
                    stateCancel.postValue(State.DONE)
                } else {
                    errMsg.value = "${resp.code} - ${resp.content}"
                    stateCancel.postValue(State.ERROR)
                }
            }, {
                // Unlike the prepay path, a thrown error here leaves errMsg unchanged and sets
                // only stateCancel.
                stateCancel.postValue(State.ERROR)
            })
    }
}
