/*
 * Lists the user's given orders held by OrderViewModel on a tabbed page with pull-to-refresh.
 * initView builds the tabs, attaches MyGivenAdapter and starts autoRefresh, whose listener asks
 * the view model to load orders. When stateGivenOrder reports DONE, the observer stops the refresh
 * and shows either the empty group or the list. The adapter reads resultGivenOrder on every call,
 * so rows follow the view model's current list. Picking a tab only stores its index in curTab and
 * rebinds the rows, which changes the status label but not which orders appear.
 */
package com.cyvolia.fans.ui.profile

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.GivenOrderBinding
import app.binding.TabPageBaseBinding
import com.google.android.material.tabs.TabLayout
import com.cyvolia.base.helper.dpToPx
import com.cyvolia.base.helper.log
import com.cyvolia.base.model.State
import com.cyvolia.base.view.BaseActivity
import com.cyvolia.base.widgets.DataBindingUtils
import com.cyvolia.fans.R
import decoration.SpacingItemDecoration

class MyGivenActivity : BaseActivity<TabPageBaseBinding>() {

    val mOrderViewModel by viewModels<OrderViewModel>()

    /**
     * Index of the selected tab, from 0 to 3 as in tabs; onBindViewHolder reads it to choose each
     * row's status text and colour.
     */
    var curTab: Int = 0
    /**
     * Tabs are added in list order, so a label's index here is the position TabLayout reports and
     * the value stored in curTab.
     */
    val tabs = arrayListOf("全部", "转赠中", "转赠成功", "转赠失败")

    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    override fun initView() {
        mBinding.apply {
            for (tab in tabs) {
                tabLayout.addTab(tabLayout.newTab().setText(tab))
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    log(this, "tab ${tab?.position} is selected")
                    // The listener is added after the tabs, so the first tab's automatic selection
                    // does not pass through here and curTab keeps its default of 0. The !! throws
                    // if TabLayout passes a null tab.
                    curTab = tab?.position!!
                    // The data is unchanged; rebinding every row is what moves the status labels
                    // to the new tab.
                    recyclerList.adapter?.notifyDataSetChanged()
                }
            })
            // Row spacing comes from the list_hor_margin dimension passed through dpToPx.
            val builder = SpacingItemDecoration.Builder(this@MyGivenActivity)
                .spacing(this@MyGivenActivity.dpToPx(R.dimen.list_hor_margin))
            val decoration = SpacingItemDecoration(builder)
            recyclerList.adapter = MyGivenAdapter()
            recyclerList.addItemDecoration(decoration)
            refreshLayout.setOnRefreshListener {
                // A pull or the autoRefresh below starts a reload; the outcome arrives through
                // stateGivenOrder, not as a return value.
                mOrderViewModel.getMyGivenOrder()
            }
            mOrderViewModel.stateGivenOrder.observe(this@MyGivenActivity) {
                if (it == State.DONE) {
                    mBinding.refreshLayout.finishRefresh()
                    // The adapter's count is resultGivenOrder.size, so a load that returns zero
                    // orders shows orderEmptyGroup and hides refreshLayout.
                    if (recyclerList.adapter?.itemCount == 0) {
                        mBinding.orderEmptyGroup.visibility = View.VISIBLE
                        refreshLayout.visibility = View.GONE
                    } else {
                        mBinding.orderEmptyGroup.visibility = View.GONE
                        refreshLayout.visibility = View.VISIBLE
                        recyclerList.adapter?.notifyDataSetChanged()
                    }
                }
            }
            // Starts the first load when the page opens, through the refresh listener set above.
            refreshLayout.autoRefresh()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.page_back -> finish()
        }
    }

    inner class MyGivenAdapter : RecyclerView.Adapter<MyGivenItemViewHolder>() {

        override fun getItemCount(): Int {
            return mOrderViewModel.resultGivenOrder.size
        }

        override fun onBindViewHolder(holder: MyGivenItemViewHolder, position: Int) {
            holder.binding.apply {
                // Flushes any queued binding work before the views are set by hand below, so that
                // work cannot run later and overwrite them.
                if (hasPendingBindings()) {
                    executePendingBindings()
                }
                // The binding declares no variables, so the row's order is written here.
                val order = mOrderViewModel.resultGivenOrder[position]
                orderIdText.text = order.tradeNo
                collectNameText.text = order.title
                collectNoText.text = order.collectionNo
                orderTimeText.text = order.createTime
                DataBindingUtils.loadImage(posterImage, order.cover, getDrawable(R.drawable.img_art_def)!!)
                // The status label follows the selected tab
                if (curTab == 0) {
                    orderStatusText.text = "全部"
                } else if (curTab == 1) {
                    orderStatusText.text = "转赠中"
                    orderStatusText.setTextColor(Color.parseColor("#FFDFA631"))
                } else if (curTab == 2) {
                    orderStatusText.text = "转赠成功"
                    orderStatusText.setTextColor(Color.parseColor("#FF30BB6D"))
                } else if (curTab == 3) {
                    orderStatusText.text = "转赠失败"
                    orderStatusText.setTextColor(Color.parseColor("#FFFF7271"))
                }
            }
            holder.itemView.setOnClickListener {
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): MyGivenItemViewHolder {
            // Passing false keeps the row unattached so RecyclerView can add it, while parent
            // still supplies the layout params.
            val binding = DataBindingUtil.inflate<GivenOrderBinding>(
                LayoutInflater.from(this@MyGivenActivity),
                R.layout.my_given_item,
                parent,
                false
            )
            return MyGivenItemViewHolder(binding!!)
        }

    }

    /**
     * Holds the generated binding so onBindViewHolder reaches the row's views directly.
     */
    class MyGivenItemViewHolder(var binding: GivenOrderBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun getLayoutId() = R.layout.activity_my_given
}
