/*
 * Fetches the user's coupons from ichRepo on the io scheduler. On a 200 response it replaces
 * resultReward with them, sorted by expires from latest to earliest, and posts DONE to
 * stateReward. Any other code or a stream error posts ERROR and keeps the previous list.
 */
package com.cyvolia.fans.ui.profile

import androidx.databinding.ObservableArrayList

import io.reactivex.android.schedulers.AndroidSchedulers

import com.cyvolia.base.bean.ICHCoupon
import com.cyvolia.base.helper.log
import com.cyvolia.base.model.State
import com.cyvolia.base.view.BaseViewModel

import androidx.lifecycle.MutableLiveData

import io.reactivex.schedulers.Schedulers

class RewardViewModel : BaseViewModel() {

    var stateReward = MutableLiveData<State>()
    var resultReward = ObservableArrayList<ICHCoupon>()

    fun getMyRewards() = ichRepo!!.getICHCoupons()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ resp ->
            log("my order all: ${resp.data}")
            if (resp.code == 200) {
                resultReward.clear()
                resultReward.addAll(resp.data)
                // Lists with zero or one coupon are already in order, so the sort is skipped.
                if (resultReward.size > 1) {
                    // The arguments are swapped to sort in descending order, so expires 300, 100,
                    // 200 becomes 300, 200, 100. compareValues treats null as smallest, so coupons
                    // with a null expires end up last.
                    resultReward.sortWith { p1, p2 ->
                        compareValues(p2.expires, p1.expires)
                    }
                }
                stateReward.postValue(State.DONE)
            } else
                stateReward.postValue(State.ERROR)
        }, { error ->
            stateReward.postValue(State.ERROR)
        })
}
