/*
 * Holds collection data and fetches it through ichRepo. Each fetch runs the request on the io
 * scheduler and handles the reply on the main thread. A reply with code 200 replaces the stored
 * list or item and posts DONE on its state LiveData. Any other code, or an error, posts ERROR and
 * keeps the old data. The caller owns the returned Disposable.
 */
package com.cyvolia.fans.ui.collect

import androidx.databinding.ObservableArrayList

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import com.cyvolia.base.bean.ICHCollectionNFT
import com.cyvolia.base.model.State
import com.cyvolia.base.view.BaseViewModel



class CollectNFTViewModel : BaseViewModel() {
    var stateALL = MutableLiveData<State>()
    var allNFT = ObservableArrayList<ICHCollectionNFT>()
    var allNFTSearch = ObservableArrayList<ICHCollectionNFT>()
    var stateNFT = MutableLiveData<State>()
    var theNFT = ObservableField<ICHCollectionNFT>()
    fun getNFTDetail(nft: Int): Disposable {

        // ichRepo must be non-null here, or !! throws. Because postValue delivers on a later
        // main-thread pass, theNFT is already set when observers of stateNFT see DONE.
        return ichRepo!!.getICHCollectionNFTById(nft)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ resp ->
                if (resp.code == 200) {
                    theNFT.set(resp.data)
                    stateNFT.postValue(State.DONE)

                } else {
                    stateNFT.postValue(State.ERROR)
                }
            }, {
                stateNFT.postValue(State.ERROR)
            })

    }

    var stateKT = MutableLiveData<State>()
    var allKT = ObservableArrayList<ICHCollectionNFT>()

    fun refreshAllKT(): Disposable {

        return ichRepo!!.getICHAirDrops()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ resp ->
                if (resp.code == 200) {
                    // Same rule as refreshAllNFT: replace the whole list, then post DONE. Failures
                    // post ERROR and keep the old list.
                    allKT.clear()
                    allKT.addAll(resp.data)
                    stateKT.postValue(State.DONE)

                } else {
                    stateKT.postValue(State.ERROR)
                }
            }, {
                stateKT.postValue(State.ERROR)
            })
    }


    fun refreshAllNFT(): Disposable {
       return ichRepo!!.getICHCollectionNFT()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ resp ->
                if (resp.code == 200) {
                    // Clearing before addAll makes a reload replace the list rather than append to
                    // it. An empty data list leaves allNFT empty, which the fragment shows as its
                    // empty view.
                    allNFT.clear()
                    allNFT.addAll(resp.data)
                    stateALL.postValue(State.DONE)

                } else {
                    stateALL.postValue(State.ERROR)
                }
            }, {
                stateALL.postValue(State.ERROR)
            })
    }


}
