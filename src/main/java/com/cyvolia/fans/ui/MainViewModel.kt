/*
 * Loads home collections, notices, the share link and the user record from ichRepo, and exposes
 * each result through a State LiveData and an observable holder. Each loader subscribes on the io
 * scheduler and observes on the main thread. Only code 200 counts as success. Any other code or a
 * stream error posts State.ERROR and leaves the earlier data in place. user is the very LiveData
 * held by SPUtil.ichUserLive, so a post through either name reaches every observer of both.
 */
package com.cyvolia.fans.ui

import androidx.databinding.ObservableArrayList
import com.cyvolia.base.bean.ICHCollection
import com.cyvolia.base.bean.ICHNotice
import com.cyvolia.base.bean.ICHShareUrl
import com.cyvolia.base.bean.ICHUser
import com.cyvolia.base.helper.log
import com.cyvolia.base.model.State
import com.cyvolia.base.resp.XResp
import com.cyvolia.base.utils.SPUtil
import com.cyvolia.base.view.BaseViewModel
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MainViewModel : BaseViewModel() {

    /**
     * Assigning shares the instance, so updates to user outlive this view model and are seen by
     * every other holder of SPUtil.ichUserLive.
     */
    val user: MutableLiveData<ICHUser> = SPUtil.ichUserLive
    var stateICHUserInfo: MutableLiveData<State> = MutableLiveData()

    var stateCollectionsHome: MutableLiveData<State> = MutableLiveData()
    var listCollectionsHome: ObservableArrayList<ICHCollection> = ObservableArrayList()

    var stateShareUrl: MutableLiveData<State> = MutableLiveData()
    var shareUrl: ObservableField<ICHShareUrl> = ObservableField()

    var stateNotice: MutableLiveData<State> = MutableLiveData()
    var notice: ObservableArrayList<ICHNotice> = ObservableArrayList()

    /**
     * The contents are replaced in place rather than by a new list, so bound views keep watching
     * the same ObservableArrayList. clear fires a removal and addAll an insertion.
     */
    fun collectionsHomeReady(resp: XResp<List<ICHCollection>>) {
        log(" size: ${resp.data.size}")
        listCollectionsHome.clear()
        listCollectionsHome.addAll(resp.data)
        stateCollectionsHome.postValue(State.DONE)
    }

    /**
     * The returned Disposable is the only handle for cancelling the request, so callers that need
     * to cancel must keep it.
     */
    fun getCollectionsHome(): Disposable {
        return ichRepo!!.getICHCollections()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                if (resp.code == 200) collectionsHomeReady(resp) else stateCollectionsHome.postValue(State.ERROR)
            }, {
                stateCollectionsHome.postValue(State.ERROR)
            })
    }

    fun getICHNotice(): Disposable {
        return ichRepo!!.getICHNotice()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                if (resp.code == 200) {
                    // The list is emptied only after a 200 response, so a failed refresh keeps the
                    // notices already shown.
                    notice.clear()
                    notice.addAll(resp.data)
                    stateNotice.postValue(State.DONE)
                } else {
                    stateNotice.postValue(State.ERROR)
                }
            }, {
                stateNotice.postValue(State.ERROR)
            })
    }

    fun getICHShareUrl(): Disposable {
        return ichRepo!!.getICHShareUrl()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                if (resp.code == 200) {
                    log("ich share url: ${resp.data}")
                    // shareUrl.set notifies bound views at once, while the DONE state arrives
                    // later, because postValue delivers on a later main-thread pass.
                    shareUrl.set(resp.data)
                    stateShareUrl.postValue(State.DONE)
                } else {
                    stateShareUrl.postValue(State.ERROR)
                }
            }, {
                stateShareUrl.postValue(State.ERROR)
            })
    }

    fun getICHUserInfo(): Disposable {
        return ichRepo!!.getICHUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                if (resp.code == 200) {
                    log("MainViewModel: $resp")
                    // The user is stored in SPUtil before being posted, and DONE follows.
                    // MainActivity reacts to DONE by posting the current value again.
                    SPUtil.ichUser = resp.data
                    SPUtil.ichUserLive.postValue(resp.data)
                    stateICHUserInfo.postValue(State.DONE)
                } else {
                    stateICHUserInfo.postValue(State.ERROR)
                }
            }, {
                stateICHUserInfo.postValue(State.ERROR)
            })
    }

}
