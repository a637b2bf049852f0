package com.cyvolia.fans.ui.feed

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import ba.a_2
import com.cyvolia.base.bean.ICHFeed
import com.cyvolia.base.bean.ICHFeedList
import com.cyvolia.base.model.State
import com.cyvolia.base.view.BaseViewModel
import i1.i_2

class FeedViewModel : BaseViewModel() {


    var stateFeed = i_2<State>()
    var feedsList: ObservableList<ICHFeed> = ObservableArrayList<ICHFeed>()

    /**
     * isRefresh true loads page 1 and replaces the list. False appends the next page.
     */
    fun getFeeds(isRefresh: Boolean) {
        val page: Int
        if (isRefresh) {
            page = 1
        } else {
            // A size that is not a multiple of PAGE_SIZE means the last page came back short. With
            // a page size of 20, 45 items means no more pages. DONE is still posted so the
            // load-more UI stops.
            if (feedsList.size % PAGE_SIZE == 0) {
                page = 2
            } else {
                stateFeed.l(State.DONE)
                return
            }

        }

        ichRepo!!.getFeedsByPage(page)
            .subscribeOn(xa.a_2.b())
            .observeOn(a_2.a())
            .subscribe({ xResp ->
                if (isRefresh) {
                    // Cleared only on success, so a failed refresh keeps the old items.
                    feedsList.clear()
                }
                val feedsInfo: ICHFeedList = xResp.data as ICHFeedList
                feedsList.addAll(feedsInfo.data)
                stateFeed.l(State.DONE)
            }) { _ ->
            }
    }
}
