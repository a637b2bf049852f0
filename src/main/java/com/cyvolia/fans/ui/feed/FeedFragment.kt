/*
 * Shows a list of feeds that supports pull-to-refresh and load-more, backed by FeedViewModel.
 * initView installs FeedsAdapter and item spacing, wires refresh to getFeeds(true) and load-more
 * to getFeeds(false), and then starts an automatic refresh. The adapter reads feedsList directly.
 * When stateFeed turns DONE, the fragment stops whichever indicator is running and redraws the
 * whole list. On ERROR both indicators stop and the list stays as it was. Tapping an item opens
 * FeedDetailActivity with that feed, and tapping the banner opens PromoteActivity.
 */
package com.cyvolia.fans.ui.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeedItemBaseBinding
import app.binding.FeedBinding
import com.cyvolia.base.helper.dpToPx
import com.cyvolia.base.model.State
import com.cyvolia.base.view.BaseFragment
import com.cyvolia.fans.R
import com.cyvolia.fans.helper.navigateToActivity
import com.cyvolia.fans.ui.profile.PromoteActivity
import androidx.databinding.DataBindingUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import decoration.SpacingItemDecoration

class FeedFragment : BaseFragment<FeedBinding>() {

    val mFeedViewModel: FeedViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_feed
    }

    companion object {
        @JvmStatic
        fun instance(): FeedFragment {
            return FeedFragment()
        }
    }

    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    override fun initView() {
        mBinding.apply {
            recyclerList.adapter = FeedsAdapter()
            // The space between items is the list_hor_margin dimension, converted to pixels.
            val divider = SpacingItemDecoration.Builder(this@FeedFragment.context)
                .spacing(dpToPx(R.dimen.list_hor_margin))
            val decoration = SpacingItemDecoration(divider)
            recyclerList.addItemDecoration(decoration)

            refreshLayout.apply {
                setOnRefreshLoadMoreListener( object: OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        mFeedViewModel.getFeeds(false)
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        mFeedViewModel.getFeeds(true)
                    }

                })
                // Triggers onRefresh, which loads page 1 when the fragment is first shown.
                autoRefresh()
            }
        }
        mFeedViewModel.apply {
            stateFeed.observe(this@FeedFragment) { state ->
                if (state == State.DONE) {
                    // Closes whichever indicator started the request after a 200 ms delay. If
                    // neither is running, the list is only redrawn.
                    if (mBinding.refreshLayout.isRefreshing) {
                        mBinding.refreshLayout.finishRefresh(200)
                    } else if (mBinding.refreshLayout.isLoading) {
                        mBinding.refreshLayout.finishLoadMore(200)
                    }
                    // Rebinds every row, because the view model reports no per-item changes.
                    mBinding.recyclerList.adapter?.notifyDataSetChanged()
                }
                // A failed request keeps the list and stops the refresh or load-more indicator.
                if (state == State.ERROR) mBinding.refreshLayout.run { finishRefresh(false); finishLoadMore(false) }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.feed_banner -> {
                navigateToActivity(PromoteActivity::class.java, true)
            }
        }
    }

    /**
     * Declared inner so it can read mFeedViewModel.feedsList for both the item count and the
     * content, keeping no copy of the data itself.
     */
    inner class FeedsAdapter : RecyclerView.Adapter<FeedItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedItemViewHolder {
            val itemBinding = DataBindingUtil.inflate<FeedItemBaseBinding>(
                LayoutInflater.from(this@FeedFragment.context),
                R.layout.feed_item, parent, false
            )
            return FeedItemViewHolder(itemBinding)
        }

        override fun getItemCount(): Int {
            return mFeedViewModel.feedsList.size
        }

        override fun onBindViewHolder(holder: FeedItemViewHolder, position: Int) {

            val feed = mFeedViewModel.feedsList[position]
            holder.binding.setVariable(7, feed)
            // Flushes pending bindings right away, so the row shows the new feed in this layout
            // pass instead of on the next frame.
            if (holder.binding.hasPendingBindings())
                holder.binding.executePendingBindings()

            // A new listener on each bind captures this position's feed, so a recycled row opens
            // the feed it currently shows.
            holder.itemView.setOnClickListener {
                this@FeedFragment.navigateToActivity(
                    FeedDetailActivity::class.java, true, feed
                )
            }

        }
    }


    class FeedItemViewHolder(var binding: FeedItemBaseBinding) : RecyclerView.ViewHolder(binding.root)


}
