/*
 * Shows upcoming sales grouped by day in two nested lists. When the activity-scoped MainViewModel
 * reports its home collection list as DONE, processAllCollect keeps only collections whose sale
 * time is still ahead, buckets them by a month/day label and sorts the days. It then refreshes
 * CalendarAdapter. That adapter gives each day a row holding its own CalendarDayAdapter, which
 * lists that day's collections with their sale time of day.
 */
package com.cyvolia.fans.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseCollectionItemBinding
import app.binding.CalendarBinding
import app.binding.ListItemBaseBinding
import com.cyvolia.base.bean.ICHCollection
import com.cyvolia.base.helper.log
import com.cyvolia.base.model.State
import com.cyvolia.base.view.BaseFragment
import com.cyvolia.fans.R
import com.cyvolia.fans.ui.MainViewModel
import java.text.SimpleDateFormat

class CalendarFragment : BaseFragment<CalendarBinding>() {

    val mMainViewModel: MainViewModel by activityViewModels()

    /**
     * Day label to that day's collections; rebuilt from scratch on each processAllCollect call.
     */
    var calendarCollects: HashMap<String, ArrayList<ICHCollection>> = HashMap()

    /**
     * collects is never empty, because a day is only created together with its first collection,
     * so reading collects[0] when sorting is safe.
     */
    data class CalendarDay(val label: String, val collects: ArrayList<ICHCollection>)

    /**
     * Backs CalendarAdapter; its order is the display order.
     */
    var calendarForShow: ArrayList<CalendarDay> = ArrayList()

    private fun processAllCollect() {
        calendarCollects.clear()
        calendarForShow.clear()
        val currentTimes = System.currentTimeMillis()
        // sellTimestamp is in seconds: it is multiplied by 1000 for the formatter and compared
        // with the current time divided by 1000.
        mMainViewModel.listCollectionsHome.forEach {
            val key = sdf.format(it.sellTimestamp * 1000)
            // Sales at or before now are dropped, so a collection selling exactly at the current
            // second is excluded; only future sales are shown.
            if (it.sellTimestamp <= currentTimes/1000) return@forEach
            val list = calendarCollects[key]
            if (list == null) {
                val goods = ArrayList<ICHCollection>()
                goods.add(it)
                calendarCollects[key] = goods
            } else {
                list.add(it)
            }
        }
        log("calendar size: ${calendarCollects.size}")
        // HashMap iteration order is unspecified, so the order in which days are added here is not
        // meaningful until the sort below.
        calendarCollects.entries.forEach {
            val item = CalendarDay(it.key, it.value)
            calendarForShow.add(item)
        }
        if (calendarForShow.size > 1) {
            // Days are ordered by their sale time, which the labels alone can't give across months.
            calendarForShow.sortBy { it.collects[0].sellTimestamp }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_calendar
    }

    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    override fun initView() {

        mBinding.recyclerView.adapter = CalendarAdapter()

        // Each DONE rebuilds both collections entirely, so the whole adapter is refreshed rather
        // than individual rows.
        mMainViewModel.stateCollectionsHome.observe(this) {
            if (it === State.DONE) {
                processAllCollect()
                mBinding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.calendar_subscribe -> {
                toast("未完成")
            }
        }
    }

    inner class CalendarAdapter : RecyclerView.Adapter<CalendarDayItemViewHolder>() {

        override fun getItemCount(): Int {
            return calendarForShow.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDayItemViewHolder {
            val binding: ListItemBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.calendar_day_item, parent, false)
            return CalendarDayItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CalendarDayItemViewHolder, position: Int) {
            val item = calendarForShow[position]
            // Flushes any pending binding work before the title and nested adapter are set
            // directly below.
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
            holder.binding.apply {
                titleText.text = item.label
                // A new nested adapter is built on every bind, so recycled rows never keep a
                // previous day's collections.
                listView.adapter = CalendarDayAdapter(item.collects)
            }

            holder.itemView.setOnClickListener {
                // Item clicks have no action
            }
        }

    }


    inner class CalendarDayAdapter(val collectList: ArrayList<ICHCollection>) : RecyclerView.Adapter<CalendarItemViewHolder>() {

        override fun getItemCount(): Int {
            return collectList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarItemViewHolder {
            val binding: BaseCollectionItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.calendar_item, parent, false)
            return CalendarItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CalendarItemViewHolder, position: Int) {
            val item = collectList[position]
            // Executing the pending bindings right away applies the layout's values now rather
            // than on a later frame, where they could replace the sale time text set below if the
            // layout also binds that view.
            holder.binding.setVariable(2, item)
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }

            // Only the hour and minute are shown, because the enclosing day row already carries
            // the date label.
            holder.binding.saleTimeText.text = sdfTime.format(item.sellTimestamp * 1000)

            holder.itemView.setOnClickListener {
                // Item clicks have no action
            }
        }

    }

    /**
     * Produces the day keys used for grouping, so two collections share a row exactly when this
     * pattern formats them alike in the default time zone.
     */
    val sdf = SimpleDateFormat("M月dd日")

    val sdfTime = SimpleDateFormat("HH:mm")

    /**
     * Nested rather than inner, so holders keep no reference to the fragment.
     */
    class CalendarItemViewHolder(binding: BaseCollectionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: BaseCollectionItemBinding = binding
    }

    class CalendarDayItemViewHolder(binding: ListItemBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ListItemBaseBinding = binding
    }

}
