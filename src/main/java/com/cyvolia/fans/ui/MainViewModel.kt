package com.cyvolia.fans.ui

import androidx.databinding.ObservableArrayList
import ca.b_2
import com.cyvolia.base.bean.ICHCollection
import com.cyvolia.base.bean.ICHNotice
import com.cyvolia.base.bean.ICHShareUrl
import com.cyvolia.base.bean.ICHUser
import com.cyvolia.base.helper.log
import com.cyvolia.base.model.State
import com.cyvolia.base.resp.XResp
import com.cyvolia.base.utils.SPUtil
import com.cyvolia.base.view.BaseViewModel
import i1.i_2
import z0.e_2

class MainViewModel : BaseViewModel() {

    val user: i_2<ICHUser> = SPUtil.ichUserLive
    var stateICHUserInfo: i_2<State> = i_2()

    var stateCollectionsHome: i_2<State> = i_2()
    var listCollectionsHome: ObservableArrayList<ICHCollection> = ObservableArrayList()

    var stateShareUrl: i_2<State> = i_2()
    var shareUrl: e_2<ICHShareUrl> = e_2()

    var stateNotice: i_2<State> = i_2()
    var notice: ObservableArrayList<ICHNotice> = ObservableArrayList()

    fun collectionsHomeReady(resp: XResp<List<ICHCollection>>) {
        log(" size: ${resp.data.size}")
        // The list is cleared before adding, so each load replaces the contents instead of adding
        // duplicates.
        listCollectionsHome.clear()
        listCollectionsHome.addAll(resp.data)
        stateCollectionsHome.l(State.DONE)
    }

    fun getCollectionsHome(): b_2 {
        // ichRepo!! throws NullPointerException if the repository is not set when this is called.
        return ichRepo!!.getICHCollections()
            .subscribeOn(xa.a_2.b())
            .observeOn(ba.a_2.a())
            .subscribe({ resp ->
                collectionsHomeReady(resp)
            }, {
                // A failed request sets ERROR and keeps the previous list.
                stateCollectionsHome.l(State.ERROR)
            })
    }

    fun getICHNotice(): b_2 {
        return ichRepo!!.getICHNotice()
            .subscribeOn(xa.a_2.b())
            .observeOn(ba.a_2.a())
            .subscribe({ resp ->
                if (resp.code == 200) {
                    notice.clear()
                    notice.addAll(resp.data)
                    stateNotice.l(State.DONE)
                } else {
                    stateNotice.l(State.ERROR)
                }
            }, {
                stateNotice.l(State.ERROR)
            })
    }

    fun getICHShareUrl(): b_2 {
        return ichRepo!!.getICHShareUrl()
            .subscribeOn(xa.a_2.b())
            .observeOn(ba.a_2.a())
            .subscribe({ resp ->
                if (resp.code == 200) {
                    log("ich share url: ${resp.data}")
                    shareUrl.g(resp.data)
                    stateShareUrl.l(State.DONE)
                } else {
                    stateShareUrl.l(State.ERROR)
                }
            }, {
                stateShareUrl.l(State.ERROR)
            })
    }

    fun getICHUserInfo(): b_2 {
        return ichRepo!!.getICHUserInfo()
            .subscribeOn(xa.a_2.b())
            .observeOn(ba.a_2.a())
            .subscribe({ resp ->
                if (resp.code == 200) {
                    log("MainViewModel: $resp")
                    // ichUser is stored before ichUserLive and the DONE state are set, so anything
                    // reacting to DONE reads the new user from SPUtil.
                    SPUtil.ichUser = resp.data
                    SPUtil.ichUserLive.l(resp.data)
                    stateICHUserInfo.l(State.DONE)
                } else {
                    // A non-200 code keeps the previously stored user.
                    stateICHUserInfo.l(State.ERROR)
                }
            }, {
                stateICHUserInfo.l(State.ERROR)
            })
    }

}
