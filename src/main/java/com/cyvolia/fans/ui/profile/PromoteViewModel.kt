/*
 * Loads four kinds of profile data (invites, promotions, a share URL and attendance) from ichRepo,
 * each paired with a State LiveData and an observable holder that the UI binds to. Every fetch
 * runs on the io scheduler and delivers its result on the main thread. Only a response code of 200
 * replaces the held data and posts DONE; any other code or a stream error posts ERROR and leaves
 * the earlier data in place. errMsg is shared by the promote and attendance fetches, so it holds
 * whichever of them failed last. ichRepo must be non-null before any call, or the !! throws.
 */
package com.cyvolia.fans.ui.profile

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import io.reactivex.android.schedulers.AndroidSchedulers

import com.cyvolia.base.bean.ICHInvite
import com.cyvolia.base.bean.ICHPromote
import com.cyvolia.base.bean.ICHShareUrl
import com.cyvolia.base.bean.ICHUserAttendance
import com.cyvolia.base.model.State
import com.cyvolia.base.view.BaseViewModel

import androidx.lifecycle.MutableLiveData

import io.reactivex.schedulers.Schedulers

import androidx.databinding.ObservableField

class PromoteViewModel : BaseViewModel() {

    var errMsg = ObservableField<String>()

    var statePromote = MutableLiveData<State>()
    var allPromote: ObservableList<ICHPromote> = ObservableArrayList()

    var stateAttendance = MutableLiveData<State>()
    var attendance: ObservableList<ICHUserAttendance> = ObservableArrayList()

    var stateShareUrl = MutableLiveData<State>()
    var shareUrl = ObservableField<ICHShareUrl>()

    var stateInvites = MutableLiveData<State>()
    var allInvites = ObservableArrayList<ICHInvite>()

    /**
     * Returns the Disposable from subscribe, so cancelling a request still in flight is left to
     * the caller.
     */
    fun getICHInvites() = ichRepo!!.getICHInvites()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ resp ->
            if (resp.code == 200) {
                // Clearing before addAll makes the list mirror the latest response instead of
                // growing on repeated calls, and the ObservableArrayList notifies bound views of
                // each change.
                allInvites.clear()
                allInvites.addAll(resp.data)
                stateInvites.postValue(State.DONE)
            } else {
                stateInvites.postValue(State.ERROR)
            }
        }, {
            stateInvites.postValue(State.ERROR)
        })

    fun getICHPromote() = ichRepo!!.getICHPromotes()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ resp ->
            if (resp.code == 200) {
                allPromote.clear()
                allPromote.addAll(resp.data)
                statePromote.postValue(State.DONE)
            } else {
                // Formats the message as code and content, so code 404 with content "not found"
                // gives "404 - not found".
                errMsg.set("${resp.code} - ${resp.content}")
                statePromote.postValue(State.ERROR)
            }
        }, {
            // A stream error posts ERROR but leaves errMsg unchanged, so it may still show an
            // earlier message.
            statePromote.postValue(State.ERROR)
        })

    fun getICHShareUrl() = ichRepo!!.getICHShareUrl()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            if (it.code == 200) {
                shareUrl.set(it.data)
                stateShareUrl.postValue(State.DONE)
            } else {
                stateShareUrl.postValue(State.ERROR)
            }
        }, {
            stateShareUrl.postValue(State.ERROR)
        })

    fun getICHUserAttendance() = ichRepo!!.getICHUserAttendance()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ resp ->
            if (resp.code == 200) {
                attendance.clear()
                attendance.addAll(resp.data)
                stateAttendance.postValue(State.DONE)
            } else {
                errMsg.set("${resp.code} - ${resp.content}")
                stateAttendance.postValue(State.ERROR)
            }
        }, {
            stateAttendance.postValue(State.ERROR)
        })
}
