/*
 * Holds the feed list and its load state. It fetches pages from ichRepo on an IO thread and
 * applies the results on the main thread.
 */
package com.cyvolia.fans.ui.feed

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.cyvolia.base.bean.ICHFeed
import com.cyvolia.base.model.State
import com.cyvolia.base.view.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FeedViewModel : BaseViewModel() {


    var stateFeed = MutableLiveData<State>()
    var feedsList: ObservableList<ICHFeed> = ObservableArrayList<ICHFeed>()

    /**
     * Refresh always asks for page 1. Load-more works out the next page from the list length. With
     * a page size of 10, 20 items request page 3. With 25 items the last page came back short, so
     * DONE is posted without a request.
     */
    fun getFeeds(isRefresh: Boolean) {
        val page: Int
        if (isRefresh) {
            page = 1
        } else {
            if (feedsList.size % PAGE_SIZE == 0) {
                page = feedsList.size / PAGE_SIZE + 1
            } else {
                stateFeed.postValue(State.DONE)
                return
            }

        }

        ichRepo!!.getFeedsByPage(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ xResp ->
                if (isRefresh) {
                    // The list is cleared only on success, so a failed refresh keeps the old
                    // items.
                    feedsList.clear()
                }
                val feedsInfo = xResp.data
                feedsList.addAll(feedsInfo.data)
                stateFeed.postValue(State.DONE)
            }) { _ ->
                stateFeed.postValue(State.ERROR)
            }
    }
}
