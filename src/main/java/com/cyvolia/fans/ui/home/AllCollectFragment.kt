/*
 * Shows the home collections from the activity-scoped MainViewModel as a list, keeping only
 * entries whose sale time, in seconds, is less than a week ahead. Each row gets a status label
 * picked from its sold counts and the gap between now and its sale time. Pull-to-refresh asks the
 * view model to reload, and its state LiveData stops the spinner. A repeating one-second timer,
 * running between onResume and onPause, redraws every row so countdowns move.
 */
package com.cyvolia.fans.ui.home

import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.cyvolia.base.bean.ICHType
import com.cyvolia.base.helper.dpToPx
import com.cyvolia.base.helper.getDrawable
import com.cyvolia.base.helper.log
import com.cyvolia.base.model.State
import com.cyvolia.base.view.BaseFragment
import com.cyvolia.fans.R
import com.cyvolia.fans.helper.navigateToActivity
import com.cyvolia.fans.ui.MainViewModel
import com.cyvolia.fans.ui.collect.CollectDetailActivity
import app.binding.AllCollectBinding
import app.binding.CollectionItemBinding
import decoration.SpacingItemDecoration
import java.text.SimpleDateFormat

class AllCollectFragment : BaseFragment<AllCollectBinding>() {

    /**
     * Scoped to the host activity, so collections loaded by another screen of that activity are
     * visible here.
     */
    val mMainViewModel: MainViewModel by activityViewModels()

    /**
     * 60 s at 1 s intervals, started again when it ends, from onResume until onPause.
     */
    private var mTimeCounter: CountDownTimer = CollectTimer(60 * 1000, 1000)
    /**
     * The pattern has no year, and format takes milliseconds, which is why the sale time is
     * multiplied by 1000 before formatting.
     */
    private val sdfPresell = SimpleDateFormat("MM-dd HH:mm")

    override fun getLayoutId(): Int = R.layout.fragment_all_collect

    override fun initPresenter() {

    }

    /**
     * Holds no copy of the data: the count and each bind filter the view model's current list
     * again, so both must use the same filter for positions to line up.
     */
    inner class AllCollectAdapter :
        RecyclerView.Adapter<AllCollectItemViewHolder>() {
        override fun getItemCount(): Int {
            val currTime = System.currentTimeMillis()
            // only collections that go on sale within the next week
            return mMainViewModel.listCollectionsHome.filter {
                // Timestamps are seconds, so currTime is divided by 1000 and the window is
                // 3600*24*7 = 604800 s; an item selling 8 days out (691200 s) is dropped, while
                // past sale times always pass.
                it.sellTimestamp < currTime / 1000 + 3600 * 24 * 7
            }.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AllCollectItemViewHolder {
            val inflater = LayoutInflater.from(context)
            return AllCollectItemViewHolder(
                DataBindingUtil.inflate<CollectionItemBinding>(
                    inflater,
                    R.layout.all_collect_item,
                    parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: AllCollectItemViewHolder, position: Int) {
            val currTime = System.currentTimeMillis()
            val listCollection = mMainViewModel.listCollectionsHome.filter {
                it.sellTimestamp < currTime / 1000 + 3600 * 24 * 7
            }
            // position indexes the filtered list, matching the size that getItemCount returned.
            val collection = listCollection[position]
            holder.binding.setVariable(3, collection)
            // Applies the layout's bound values now, so the manual visibility and text settings
            // below come after them.
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
            if (collection.ichType == ICHType.VIDEO || collection.ichType == ICHType.MODEL_3D) {
                holder.binding.typeIcon.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the icon's space, so rows stay aligned.
                holder.binding.typeIcon.visibility = View.INVISIBLE
            }
            if (collection.classifications.isNotEmpty()) {
                holder.binding.seriesTitleText.visibility = View.VISIBLE
            } else {
                holder.binding.seriesTitleText.visibility = View.INVISIBLE
            }
            // Tested first, so a sold-out item shows this label whatever its sale time is.
            if (collection.saleQuantity == collection.soldQuantity) {
                holder.binding.statusText.text = "已售罄"
                holder.binding.statusText.setCompoundDrawablesWithIntrinsicBounds(context?.let { getDrawable(it, R.drawable.icon_status_soldout) },null,null,null)
                holder.binding.statusText.setTextColor(Color.parseColor( "#FF999999"))
            } else if (currTime / 1000 > collection.sellTimestamp) {
                 holder.binding.statusText.text = "热销中"
                holder.binding.statusText.setCompoundDrawablesWithIntrinsicBounds(context?.let { getDrawable(it, R.drawable.icon_status_hotsell) },null,null,null)
                holder.binding.statusText.setTextColor(Color.parseColor( "#FFFFDD98"))
            } else if (currTime/1000 < collection.sellTimestamp && collection.sellTimestamp<currTime/1000+3600*24) {
                val left = (collection.sellTimestamp - currTime / 1000)
                holder.binding.statusText.text = "即将开售 " + String.format(
                        "%02d:%02d:%02d",
                        left / 3600,
                        left % 3600 / 60,
                        left % 60
                    )
                holder.binding.statusText.setCompoundDrawablesWithIntrinsicBounds(context?.let { getDrawable(it, R.drawable.icon_status_soon) },null,null,null)
                holder.binding.statusText.setTextColor(Color.parseColor( "#FF58FFBD"))
            } else if (collection.sellTimestamp >= currTime / 1000 + 3600 * 24){
                holder.binding.statusText.text = "预售中 " + sdfPresell.format(collection.sellTimestamp * 1000)
                holder.binding.statusText.setCompoundDrawablesWithIntrinsicBounds(context?.let { getDrawable(it, R.drawable.icon_status_presell) },null,null,null)
                holder.binding.statusText.setTextColor(Color.parseColor( "#FFFFA258"))
            }
            // Set again on each bind, so a recycled row opens the collection it now shows.
            holder.itemView.setOnClickListener {
                this@AllCollectFragment.navigateToActivity(CollectDetailActivity::class.java, true,collection)
            }
        }

    }

    class AllCollectItemViewHolder(var binding: CollectionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun initView() {
        val dec = SpacingItemDecoration(
            SpacingItemDecoration.Builder(context)
                .spacing(dpToPx(R.dimen.list_hor_margin))
        )
        mBinding.recyclerView.adapter = AllCollectAdapter()
        mBinding.recyclerView.addItemDecoration(dec)
        log(mBinding, "$mMainViewModel")
        /**
         * Only starts the reload; the result arrives through stateCollectionsHome below.
         */
        mBinding.refreshLayout.setOnRefreshListener {
            mMainViewModel.getCollectionsHome()
        }
        /**
         * The list is redrawn once loading reaches DONE; DONE and ERROR stop the refresh spinner.
         */
        mMainViewModel.stateCollectionsHome.observe(this) {
            // Ends the refresh as failed and leaves the list as it was.
            if (it == State.ERROR) mBinding.refreshLayout.finishRefresh(false)
            if (it == State.DONE) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also stopped here so ticks cannot reach the binding after the fragment is gone.
        mTimeCounter.cancel()
    }

    override fun onPause() {
        super.onPause()
        mTimeCounter.cancel()
    }

    override fun onResume() {
        super.onResume()
        // start() runs the timer from a full 60 s again on each resume.
        mTimeCounter.start()
    }

    // redraws the list every tick so the sale countdown labels stay current
    inner class CollectTimer(millisInFuture: Long, countDowninterval: Long) :
        CountDownTimer(millisInFuture, countDowninterval) {
        override fun onTick(millisUntilFinished: Long) {
            mBinding.recyclerView.adapter?.notifyDataSetChanged()
        }

        override fun onFinish() {
            // Restarting on finish makes the 60 s span never end the updates; only cancel stops
            // them.
            start()
        }
    }
}
