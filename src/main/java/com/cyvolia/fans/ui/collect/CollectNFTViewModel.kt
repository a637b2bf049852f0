package com.cyvolia.fans.ui.collect

import androidx.databinding.ObservableArrayList

import ba.a_2

import ca.b_2

import com.cyvolia.base.bean.ICHCollectionNFT
import com.cyvolia.base.model.State
import com.cyvolia.base.view.BaseViewModel

import i1.i_2

import z0.e_2

class CollectNFTViewModel : BaseViewModel() {
    var stateALL = i_2<State>()
    var allNFT = ObservableArrayList<ICHCollectionNFT>()
    var allNFTSearch = ObservableArrayList<ICHCollectionNFT>()
    var stateNFT = i_2<State>()
    var theNFT = e_2<ICHCollectionNFT>()
    fun getNFTDetail(nft: Int): b_2 {

        // ichRepo!! throws if the repository is null.
        return ichRepo!!.getICHCollectionNFTById(nft)
            .subscribeOn(xa.a_2.b()).observeOn(a_2.a()).subscribe({ resp ->
                if (resp.code == 200) {
                    theNFT.g(resp.data)
                    stateNFT.l(State.DONE)

                } else {
                    stateNFT.l(State.ERROR)
                }
            }, {
                stateNFT.l(State.ERROR)
            })

    }

    var stateKT = i_2<State>()
    var allKT = ObservableArrayList<ICHCollectionNFT>()

    fun getAllKT_2(): b_2 {

        return ichRepo!!.getICHAirDrops()
            .subscribeOn(xa.a_2.b()).observeOn(a_2.a()).subscribe({ resp ->
                if (resp.code == 200) {
                    // Same rule as getAllNFT_2: replace the whole list, then post DONE. Failures
                    // post ERROR and keep the old list.
                    allKT.clear()
                    allKT.addAll(resp.data)
                    stateKT.l(State.DONE)

                } else {
                    stateKT.l(State.ERROR)
                }
            }, {
                stateKT.l(State.ERROR)
            })
    }


    fun getAllNFT_2(): b_2 {
       return ichRepo!!.getICHCollectionNFT()
            .subscribeOn(xa.a_2.b()).observeOn(a_2.a()).subscribe({ resp ->
                if (resp.code == 200) {
                    // On code 200 the list is replaced whole, clear then addAll, before DONE is
                    // posted. Observers therefore see the complete new list.
                    allNFT.clear()
                    allNFT.addAll(resp.data)
                    stateALL.l(State.DONE)

                } else {
                    // A non-200 response and a stream error both post ERROR and leave the previous
                    // list untouched.
                    stateALL.l(State.ERROR)
                }
            }, {
                stateALL.l(State.ERROR)
            })
    }


}
