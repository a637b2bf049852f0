/*
 * Loads paged credit and point records from ichRepo and mirrors them into observable lists, with
 * each load's outcome reported through its own LiveData state: credits pair with stateCredit and
 * points with statePoint. Each request runs on the IO scheduler and delivers on the main thread. A
 * successful response for page 1 clears its list before appending, so a caller must request page 1
 * to reset the list.
 */
package com.cyvolia.fans.ui.profile

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import io.reactivex.android.schedulers.AndroidSchedulers

import com.cyvolia.base.bean.ICHCreditRecord
import com.cyvolia.base.helper.log
import com.cyvolia.base.model.State
import com.cyvolia.base.view.BaseViewModel

import androidx.lifecycle.MutableLiveData

import io.reactivex.schedulers.Schedulers

class CreditViewModel : BaseViewModel() {

    var stateCredit : MutableLiveData<State> = MutableLiveData()
    var credits : ObservableList<ICHCreditRecord> = ObservableArrayList()

    var statePoint : MutableLiveData<State> = MutableLiveData()
    var points : ObservableList<ICHCreditRecord> = ObservableArrayList()

    /**
     * Only logs the response and ignores errors, so no list or state changes here; like the other
     * loaders it returns the subscription's Disposable.
     */
    fun getICHUserCredit() = ichRepo!!.getICHUserCredit()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            log("get credit $it")
        }, {

        })

    fun getICHUserCredits(page:Int) = ichRepo!!.getICHUserCreditList(page)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            log("get credit $it")
            // Only code 200 counts as success; any other code posts ERROR and leaves the list as
            // it was, so earlier pages stay shown.
            if (it.code == 200) {
                if (page == 1) {
                    credits.clear()
                }
                credits.addAll(it.data.data)
                stateCredit?.postValue(State.DONE)
            } else {
                stateCredit?.postValue(State.ERROR)
            }
        }, {
            // Request or stream failures also post ERROR and leave credits unchanged.
            stateCredit?.postValue(State.ERROR)
        })

    /**
     * Works like getICHUserCredits, but for points and statePoint.
     */
    fun getICHUserPoints(page:Int) = ichRepo!!.getICHUserPointList(page)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            log("get credit $it")
            if (it.code == 200) {
                // As with credits, page 1 replaces the points list and later pages append.
                if (page == 1) {
                    points.clear()
                }
                points.addAll(it.data.data)
                statePoint?.postValue(State.DONE)
            } else {
                statePoint?.postValue(State.ERROR)
            }
        }, {
            statePoint?.postValue(State.ERROR)
        })
}
