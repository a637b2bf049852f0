/*
 * Shows the user's orders in a list that four tabs filter, and reloads the orders through
 * OrderViewModel. Pull-to-refresh and each resume call getMyOrderAll. The view model's stateOrder
 * LiveData then drives the observer in initView, which stops the refresh spinner and either shows
 * the empty group or redraws the list. Switching tabs only stores curTab and posts State.DONE
 * again, so the same observer redraws without fetching. MyOrderAdapter reads resultOrder on every
 * call and filters it by curTab, so the item count and the bound rows come from the same filtered
 * view.
 */
package com.cyvolia.fans.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.MyOrderBinding
import app.binding.OrderItemBinding
import decoration.SpacingItemDecoration
import com.google.android.material.tabs.TabLayout
import com.cyvolia.base.helper.dpToPx
import com.cyvolia.base.helper.log
import com.cyvolia.base.model.State
import com.cyvolia.base.view.BaseActivity
import com.cyvolia.fans.R
import com.cyvolia.fans.helper.navigateToActivity
import com.cyvolia.fans.ui.collect.MyCollectTradeActivity

class MyOrderActivity : BaseActivity<MyOrderBinding>() {
    val mOrderViewModel: OrderViewModel by viewModels()
    /**
     * Tab order must match the curTab branches in MyOrderAdapter: index 1 shows status 0, index 2
     * shows status 1, index 3 shows status -1, and index 0 shows every order unfiltered.
     */
    val tabs = arrayListOf("全部", "待付款", "已完成", "已取消")
    /**
     * The adapter reads this on every count and bind, so it must be set before the adapter is
     * notified.
     */
    var curTab = 0

    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    override fun initView() {
        mBinding.run {
            tabs.forEach {
                tabLayout.addTab(tabLayout.newTab().setText(it))
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    log("tab ${tab?.position} is selected")
                    // A null tab makes the !! throw here.
                    curTab = tab?.position!!
                    // Reposting DONE reuses the load observer to recheck emptiness and redraw for
                    // the new filter, and nothing is fetched again. postValue delivers later on
                    // the main thread, after curTab is already stored.
                    mOrderViewModel.stateOrder.postValue(State.DONE)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            // The vertical gap between order rows comes from a dimension resource converted with
            // dpToPx.
            val spaceBottom =
                SpacingItemDecoration.Builder(this@MyOrderActivity)
                    .verticalSpace(dpToPx(R.dimen.list_hor_margin))
            orderRecyclerView.apply {
                adapter = MyOrderAdapter()
                addItemDecoration(SpacingItemDecoration(spaceBottom))
            }
            refreshLayout.setOnRefreshListener {
                mOrderViewModel.getMyOrderAll()
            }

        }
        // Each load outcome arrives here, whether it came from a refresh or from a tab switch.
        mOrderViewModel.stateOrder.observe(this) {
            when (it) {
                State.DONE -> {
                    mBinding.run {
                        refreshLayout.finishRefresh()
                        // itemCount already reflects curTab, so a tab with no matching orders
                        // shows the empty group even when other tabs have orders.
                        if (orderRecyclerView.adapter?.itemCount == 0) {
                            emptyGroup.visibility = View.VISIBLE
                            refreshLayout.visibility = View.GONE
                        } else {
                            emptyGroup.visibility = View.GONE
                            refreshLayout.visibility = View.VISIBLE
                            orderRecyclerView.adapter?.notifyDataSetChanged()
                        }
                    }
                }
                // ERROR only ends the spinner as failed, and the list and empty views keep their
                // last state.
                State.ERROR -> mBinding.refreshLayout.finishRefresh(false)

                else -> {}
            }
        }

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.page_back -> {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the list loads on entry and again after
        // returning from MyCollectTradeActivity.
        mBinding.refreshLayout.autoRefresh(100)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_order
    }

    class MyOrderItemViewHolder(var binding: OrderItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class MyOrderAdapter : RecyclerView.Adapter<MyOrderItemViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MyOrderItemViewHolder {
            return MyOrderItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(this@MyOrderActivity),
                    R.layout.my_order_item, parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: MyOrderItemViewHolder, position: Int) {
            // Filters the whole list again on each bind with the same predicates as getItemCount,
            // which keeps position in range. For example, statuses [0, 1, 0, -1] on tab 1 give [0,
            // 0], so position 1 binds the third order.
            val order = if (curTab == 1) {
                mOrderViewModel.resultOrder.filter { it.status == 0 }[position]
            } else if (curTab == 2) {
                mOrderViewModel.resultOrder.filter { it.status == 1 }[position]
            } else if (curTab == 3) {
                mOrderViewModel.resultOrder.filter { it.status == -1 }[position]
            } else {
                mOrderViewModel.resultOrder[position]
            }
            holder.binding.setVariable(11, order)
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
            // Rows are recycled, so each status branch sets the text, the colour and both
            // visibilities to overwrite what an earlier order left.
            if (order.status == 0) {
                holder.binding.statusText.text = this@MyOrderActivity.getString(R.string.order_pending)
                holder.binding.statusText.setTextColor(this@MyOrderActivity.getColor(R.color.statusPending))
                holder.binding.collectContinue.visibility = View.VISIBLE
                holder.binding.collectPrice.visibility = View.GONE
            } else if (order.status == 1) {
                holder.binding.statusText.text = this@MyOrderActivity.getString(R.string.order_complete)
                holder.binding.statusText.setTextColor(this@MyOrderActivity.getColor(R.color.statusComplete))
                holder.binding.collectContinue.visibility = View.GONE
                holder.binding.collectPrice.visibility = View.VISIBLE
            } else if (order.status == -1) {
                holder.binding.statusText.text = this@MyOrderActivity.getString(R.string.order_canceled)
                holder.binding.statusText.setTextColor(this@MyOrderActivity.getColor(R.color.statusCanceled))
                holder.binding.collectContinue.visibility = View.GONE
                holder.binding.collectPrice.visibility = View.VISIBLE
            }
            // The listener is replaced on every bind, so it always carries the order currently
            // shown in this row.
            holder.itemView.setOnClickListener {
                this@MyOrderActivity.navigateToActivity(
                    MyCollectTradeActivity::class.java,
                    true, order
                )
            }
        }

        /**
         * Must use exactly the same filters as onBindViewHolder, or a bind could index past the
         * filtered list.
         */
        override fun getItemCount(): Int{
            return if (curTab == 1) {
                mOrderViewModel.resultOrder.filter { it.status == 0 }.size
            } else if (curTab == 2) {
                mOrderViewModel.resultOrder.filter { it.status == 1 }.size
            } else if (curTab == 3) {
                mOrderViewModel.resultOrder.filter { it.status == -1 }.size
            } else {
                mOrderViewModel.resultOrder.size
            }
        }

    }
}
