/*
 * Shows the user's point records as a paged list inside a pull-to-refresh, load-more container,
 * with the data held in CreditViewModel. A refresh asks for page 1, and load-more works out the
 * next page from how many records are already held. Completion comes back through the statePoint
 * LiveData, whose observer ends the refresh or load-more animations and switches between the list
 * and the empty placeholder. The adapter reads mCreditViewModel.points by position and copies
 * nothing, so rows change only when notifyDataSetChanged runs after DONE.
 */
package com.cyvolia.fans.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.cyvolia.base.model.State
import com.cyvolia.base.view.BaseActivity
import com.cyvolia.fans.R

import app.binding.CreditRecordBinding
import app.binding.RefreshListBinding

class PointRecordActivity : BaseActivity<RefreshListBinding>() {

    private val mCreditViewModel: CreditViewModel by viewModels()

    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    override fun initView() {
        mBinding.apply {
            recyclerView.adapter = PointRecordAdapter()
            smartRefresh.setOnRefreshListener { mCreditViewModel.getICHUserPoints(1) }
            smartRefresh.setOnLoadMoreListener {
                // 20 records per page; request the page after the ones already loaded
                val index = if (mCreditViewModel.points.size > 0)
                    // Integer division truncates, so 40 held records with a PAGE_SIZE of 20 give 1
                    // + 2 = 3, and 45 records also give 3.
                    1 + mCreditViewModel.points.size / mCreditViewModel.PAGE_SIZE else 1
                mCreditViewModel.getICHUserPoints(index)
            }
            // This comes after both listeners are set, so the first automatic load goes through
            // the refresh listener and requests page 1.
            mBinding.smartRefresh.autoRefresh()
        }
        mCreditViewModel.statePoint.observe(this) {
            // Only DONE changes the views; ERROR only stops the refresh or load-more, and leaves
            // the list and the placeholder as they are.
            if (it == State.ERROR) mBinding.smartRefresh.run { finishRefresh(false); finishLoadMore(false) }
            if (it == State.DONE) {
                mBinding.smartRefresh.finishRefresh()
                mBinding.smartRefresh.finishLoadMore()
                // An empty result hides the list and shows emptyGroup in its place.
                if (mCreditViewModel.points.size == 0) {
                    mBinding.emptyGroup.visibility = View.VISIBLE
                    mBinding.smartRefresh.visibility = View.GONE
                } else {
                    mBinding.emptyGroup.visibility = View.GONE
                    mBinding.smartRefresh.visibility = View.VISIBLE
                    // The adapter has no copy or diff of its own, so this full notify is what
                    // makes new or appended records appear.
                    mBinding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        v?.let { view ->
            when (view.id) {
                R.id.page_back -> {
                    finish()
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_point_record

    /**
     * It is inner so that it reads the activity's view model directly for both the item count and
     * each row's record.
     */
    inner class PointRecordAdapter :
        RecyclerView.Adapter<CreditItemViewHolder>() {

        override fun getItemCount(): Int {
            return mCreditViewModel.points.size
        }

        override fun onBindViewHolder(holder: CreditItemViewHolder, position: Int) {
            holder.binding.setVariable(6, mCreditViewModel.points[position])
            // Running pending bindings now fills a recycled holder with its new record before it
            // is drawn, rather than on a later frame.
            if (holder.binding.hasPendingBindings())
                holder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CreditItemViewHolder {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            val binding: CreditRecordBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this@PointRecordActivity),
                R.layout.credit_item,
                parent, false
            )
            return CreditItemViewHolder(binding)
        }
    }

    class CreditItemViewHolder(var binding: CreditRecordBinding) :
        RecyclerView.ViewHolder(binding.root)
}
