/*
 * Holds order lists and their load states for the screens that observe them. getMyOrderAll fetches
 * orders on the IO scheduler, then on the main thread refills resultOrder sorted newest first and
 * posts DONE, or posts ERROR on failure. Observers should read resultOrder only after DONE. The
 * given-order state is posted without any fetch, so resultGivenOrder stays as it was.
 */
package com.cyvolia.fans.ui.profile

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.cyvolia.base.bean.ICHOrder
import com.cyvolia.base.helper.log
import com.cyvolia.base.model.State
import com.cyvolia.base.view.BaseViewModel

class OrderViewModel : BaseViewModel() {
    var stateOrder = MutableLiveData<State>()
    var resultOrder = ObservableArrayList<ICHOrder>()

    var stateGivenOrder = MutableLiveData<State>()
    var resultGivenOrder = ObservableArrayList<ICHOrder>()


    /**
     * Get my order
     */
    fun getMyOrderAll() = ichRepo!!.getICHOrder()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ // on next
                log(this, "my order all: ${it.data}")
                // Clearing first replaces the previous result instead of appending to it.
                resultOrder.clear()
                resultOrder.addAll(it.data)

                // 排序
                if (resultOrder.size > 1) {
                    // The arguments are swapped to sort in descending order, so createTimestamp
                    // values 5, 9, 7 become 9, 7, 5.
                    resultOrder.sortWith { o1, o2 -> compareValues(o2.createTimestamp, o1.createTimestamp) }
                }

                stateOrder.postValue(State.DONE)
            }, { e ->
                stateOrder.postValue(State.ERROR)
            })
    /**
     * Get my given order
     */
    fun getMyGivenOrder() {
        stateGivenOrder.postValue(State.DONE)
    }
}
