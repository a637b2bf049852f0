/*
 * Shows the user's coupons in a list split across four tabs: all, unused and not expired, used,
 * and expired. Selecting a tab and finishing a pull-to-refresh both end in a DONE value on the
 * view model's reward state. The observer of that state stops the refresh animation and then
 * either shows the empty view or redraws the list. The adapter reads the view model's coupon list
 * and the current tab index on every count and bind, filtering against the current time in
 * seconds, so no filtered copy is kept.
 */
package com.cyvolia.fans.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CouponBinding
import app.binding.MyRewardBinding
import com.google.android.material.tabs.TabLayout
import com.cyvolia.base.bean.ICHCoupon
import com.cyvolia.base.helper.dpToPx
import com.cyvolia.base.helper.log
import com.cyvolia.base.model.State
import com.cyvolia.base.view.BaseActivity
import com.cyvolia.fans.R
import decoration.SpacingItemDecoration

class MyRewardActivity : BaseActivity<MyRewardBinding>() {

    private val mRewardViewModel: RewardViewModel by viewModels()

    /**
     * The order fixes the tab index that the adapter filters use: 0 all, 1 unused and not expired,
     * 2 used, 3 expired.
     */
    val tabs = arrayListOf("全部", "未使用", "已使用", "已过期")

    /**
     * Index of the selected tab, read by getItemCount and onBindViewHolder, so it must be set
     * before the list is redrawn.
     */
    var curTab: Int = 0

    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    override fun initView() {
        mBinding.apply {
            // 初始化标签
            for (tabText in tabs) {
                tabMyReward.addTab(tabMyReward.newTab().setText(tabText))
            }
            // 设置标签点击回调
            tabMyReward.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    log(this, "tab " + tab?.position + " is selected")

                    // Set before DONE is posted, so the observer's itemCount check and
                    // notifyDataSetChanged already use the new tab's filter.
                    curTab = tab?.position!!

                    // Reuses the refresh-result path to redraw the list for the new tab without
                    // fetching again.
                    mRewardViewModel.stateReward.postValue(State.DONE)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            // 初始化列表
            val itemDeco = SpacingItemDecoration(
                SpacingItemDecoration.Builder(this@MyRewardActivity)
                    .horizontalSpace(this@MyRewardActivity.dpToPx(R.dimen.list_hor_margin))
            )

            rvMyReward.adapter = MyRewardAdapter()

            rvMyReward.addItemDecoration(itemDeco)

            // 顶部刷新
            smartRefresh.setOnRefreshListener {
                // Fetches again, and the outcome arrives through the stateReward observer below.
                mRewardViewModel.getMyRewards()
            }
            // 设置回弹时间
            smartRefresh.setReboundDuration(100)
            // 刷新结果
            mRewardViewModel.stateReward.observe(this@MyRewardActivity) {
                when (it) {
                    State.DONE -> {
                        // 结束刷新动画
                        smartRefresh.finishRefresh()
                        // itemCount applies the current tab's filter, so a tab with no matching
                        // coupons shows the empty group even when other tabs have some. The
                        // refresh layout is hidden in that case, so pull-to-refresh cannot be
                        // reached until a non-empty result shows it again.
                        if (rvMyReward.adapter?.itemCount == 0) {
                            emptyGroup.visibility = View.VISIBLE
                            smartRefresh.visibility = View.GONE
                        } else {
                            emptyGroup.visibility = View.GONE
                            smartRefresh.visibility = View.VISIBLE
                            rvMyReward.adapter?.notifyDataSetChanged()
                        }
                    }
                    // Passing false ends the refresh animation as failed and leaves the list and
                    // the empty view as they were.
                    State.ERROR -> smartRefresh.finishRefresh(false)

                    else -> {}
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_reward
    }

    inner class MyRewardAdapter : RecyclerView.Adapter<MyRewardItemViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MyRewardItemViewHolder {
            val binding =
                DataBindingUtil.inflate<CouponBinding>(
                    LayoutInflater.from(this@MyRewardActivity),
                    R.layout.my_reward_item,
                    parent,
                    false
                )
            return MyRewardItemViewHolder(
                binding
            )
        }

        override fun onBindViewHolder(holder: MyRewardItemViewHolder, position: Int) {
            // Seconds since the epoch, the unit that expiresTimestamp is compared in.
            val cur = System.currentTimeMillis() / 1000
            // Position indexes the filtered list, not resultReward, so this filter must match the
            // one in getItemCount. A coupon whose expiresTimestamp equals cur fits neither tab 1
            // nor tab 3, and a used coupon that has expired appears in both tab 2 and tab 3. With
            // cur 1000, an unused coupon expiring at 1200 goes to tab 1, and a used one expiring
            // at 900 goes to tabs 2 and 3.
            val coupon = if (curTab == 1) mRewardViewModel.resultReward.filter {
                it.expiresTimestamp > cur && !it.used
            }[position] else if (curTab == 2) mRewardViewModel.resultReward.filter {
                it.used
            }[position] else if (curTab == 3) mRewardViewModel.resultReward.filter {
                it.expiresTimestamp < cur
            }[position] else mRewardViewModel.resultReward[position]

            holder.binding.setVariable(4, coupon)
            // Applies the bound coupon to the views now, so the status view settings below are not
            // overwritten by a later binding pass.
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }

            // 状态
            if (coupon.expiresTimestamp < cur) {
                holder.binding.statusText.text = getString(R.string.coupon_expired)
                holder.binding.statusText.setBackgroundResource(R.drawable.cancel_selector)
                holder.binding.statusText.setTextColor(getColor(R.color.statusCanceled))
                holder.binding.statusText.setTextColor(getColor(R.color.textForth))
            } else if (coupon.used) {
                holder.binding.statusText.text = getString(R.string.coupon_used)
                holder.binding.statusText.setBackgroundResource(R.drawable.cancel_selector)
                holder.binding.statusText.setTextColor(getColor(R.color.textDark))
                holder.binding.statusText.setTextColor(getColor(R.color.textSelect))
            } else if (!coupon.used) {
                holder.binding.statusText.text = getString(R.string.coupon_not_used)
                holder.binding.statusText.setTextColor(getColor(R.color.textDark))
                holder.binding.statusText.setBackgroundResource(R.drawable.submit_selector)
                holder.binding.statusText.setTextColor(getColor(R.color.textDark))
            }

            // Tapping any coupon closes this screen.
            holder.itemView.setOnClickListener { this@MyRewardActivity.finish() }
        }

        /**
         * Recomputes the same filter as onBindViewHolder on every call. With an empty
         * resultReward, every tab returns 0.
         */
        override fun getItemCount(): Int {
            val cur = System.currentTimeMillis() / 1000
            return if (curTab == 1) mRewardViewModel.resultReward.filter {
                it.expiresTimestamp > cur && !it.used
            }.size else if (curTab == 2) mRewardViewModel.resultReward.filter {
                it.used
            }.size else if (curTab == 3) mRewardViewModel.resultReward.filter {
                it.expiresTimestamp < cur
            }.size else mRewardViewModel.resultReward.size
        }
    }

    class MyRewardItemViewHolder(var binding: CouponBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Only the back view reacts; any other id or a null view is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.page_back -> {
                finish()
            }
        }
    }
}
