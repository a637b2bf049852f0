/*
 * Shows the user's list of items kept in the view model's allKT, with pull-to-refresh. A refresh,
 * whether pulled by the user or started by autoRefresh at the end of initView, calls refreshAllKT.
 * The stateKT observer then ends the refresh animation and, on DONE, shows either the empty group
 * or the list. The adapter keeps no copy of its own: it reads allKT by position on every call, so
 * the list only changes after notifyDataSetChanged. Tapping a row opens MyCollectDetailActivity
 * with that row's item.
 */
package com.cyvolia.fans.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseCollectionNftBinding
import app.binding.BaseListPageBinding
import com.cyvolia.base.helper.dpToPx
import com.cyvolia.base.model.State
import com.cyvolia.base.view.BaseActivity
import com.cyvolia.fans.R
import com.cyvolia.fans.helper.navigateToActivity
import com.cyvolia.fans.ui.collect.CollectNFTViewModel
import com.cyvolia.fans.ui.collect.MyCollectDetailActivity
import decoration.SpacingItemDecoration

class MyKongTouActivity : BaseActivity<BaseListPageBinding>() {
    /**
     * The view model supplies both the data (allKT) and the load status (stateKT) that this screen
     * reacts to.
     */
    val mCollectViewModel by viewModels<CollectNFTViewModel>()

    class MyCollectItemViewHolder(var binding: BaseCollectionNftBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )
    override fun initPresenter() {
        // generated data-binding variable id
        mBinding.setVariable(12,this)
    }

    override fun getLayoutId() = R.layout.activity_my_kongtou

    override fun initView() {
        mBinding.listView.adapter = MyCollectAdapter()
        mBinding.listView.addItemDecoration(SpacingItemDecoration(
            SpacingItemDecoration.Builder(this)
            .horizontalSpace(dpToPx(R.dimen.list_hor_margin))
            .verticalSpace(dpToPx(R.dimen.list_ver_margin))))
        mBinding.smartRefresh.setOnRefreshListener({
            mCollectViewModel.refreshAllKT()
        })
        // DONE shows the result; ERROR only stops the refresh indicator.
        mCollectViewModel.stateKT.observe(this, Observer {
            if (it == State.ERROR) mBinding.smartRefresh.finishRefresh(false)
            if (it == State.DONE){
                mBinding.smartRefresh.finishRefresh()
                // itemCount is allKT.size, so this checks the list that was just loaded; for
                // example, 0 items hides the refresh layout and shows the empty group.
                if(mBinding.listView.adapter?.itemCount==0){
                    mBinding.emptyGroup.visibility =View.VISIBLE
                    mBinding.smartRefresh.visibility=View.GONE
                }else{
                    mBinding.emptyGroup.visibility =View.GONE
                    mBinding.smartRefresh.visibility=View.VISIBLE
                    // This is needed because the adapter reads allKT directly and is not told of
                    // changes any other way.
                    mBinding.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
        // The listener and observer are set before this, since autoRefresh starts the first load
        // through that same listener.
        mBinding.smartRefresh.autoRefresh()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Back and confirm both just close the screen.
            R.id.page_back,R.id.kt_confirm,
            -> {
                finish()
            }
        }
    }

    /**
     * The adapter is inner so it can read mCollectViewModel and use the activity as context and
     * navigation source.
     */
    inner class MyCollectAdapter : RecyclerView.Adapter<MyCollectItemViewHolder>() {
        override fun getItemCount(): Int {
            return mCollectViewModel.allKT.size
        }
        override fun onBindViewHolder(holder: MyCollectItemViewHolder, position: Int) {
            val itemData = mCollectViewModel.allKT[position]
            // generated data-binding variable id
            holder.binding.setVariable(10,itemData)
            // This applies the new item's bound values now, in this bind pass, instead of on the
            // next frame, so a recycled row does not briefly show its old item.
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
            // Five property values each pick a matching number background and status icon. Any
            // other value sets neither, so the row keeps the drawables it already had.
            when (itemData.property) {
                "金" -> {
                    holder.binding.numberText.setBackgroundResource(R.drawable.collect_no_bg_gold)
                    holder.binding.statusIcon.setImageResource(R.drawable.icon_property_golden)
                }
                "银" -> {
                    holder.binding.numberText.setBackgroundResource(R.drawable.collect_no_bg_silver)
                    holder.binding.statusIcon.setImageResource(R.drawable.icon_property_silver)
                }
                "铜" -> {
                    holder.binding.numberText.setBackgroundResource(R.drawable.collect_no_bg_copper)
                    holder.binding.statusIcon.setImageResource(R.drawable.icon_property_copper)
                }
                "铁" -> {
                    holder.binding.numberText.setBackgroundResource(R.drawable.collect_no_bg_iron)
                    holder.binding.statusIcon.setImageResource(R.drawable.icon_property_iron)
                }
                "木" -> {
                    holder.binding.numberText.setBackgroundResource(R.drawable.collect_no_bg_wood)
                    holder.binding.statusIcon.setImageResource(R.drawable.icon_property_wood)
                }
            }
            // The listener is set again on every bind so that it captures this position's itemData
            // and not that of a row recycled earlier.
            holder.itemView.setOnClickListener {
                this@MyKongTouActivity.navigateToActivity(MyCollectDetailActivity::class.java, true, itemData)
            }

        }

        /**
         * attachToRoot is false because RecyclerView adds the item view to the parent itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCollectItemViewHolder {
            return MyCollectItemViewHolder(
                DataBindingUtil.inflate<BaseCollectionNftBinding>(
                    LayoutInflater.from(this@MyKongTouActivity),
                    R.layout.my_collect_item,
                    parent,
                    false
                )
            )
        }
    }
}
