/*
 * Shows a promotion screen with task lists, daily attendance, invite count, credit and point
 * totals, and a share-invite flow. Each onResume asks the view models to reload, and the observers
 * react to State.DONE by setting texts or calling notifyDataSetChanged. The three inner adapters
 * read their rows straight from PromoteViewModel lists on every call. Tapping the invite button
 * loads a share URL, whose DONE state opens a share popup. The popup then calls back into shareTo,
 * which reads that URL.
 */
package com.cyvolia.fans.ui.profile

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityItemBinding
import app.binding.AttendanceBaseBinding
import app.binding.BasePromoteBinding
import app.binding.UserCenterBinding
import com.cyvolia.base.helper.toast
import com.cyvolia.base.model.Constants
import com.cyvolia.base.model.State
import com.cyvolia.base.utils.SPUtil
import com.cyvolia.base.utils.WechatHelper
import com.cyvolia.base.view.BaseActivity
import com.cyvolia.fans.R
import com.cyvolia.fans.helper.navigateToActivity
import com.cyvolia.fans.ui.MainViewModel
import com.cyvolia.fans.ui.collect.CollectNFTViewModel
import com.cyvolia.fans.ui.misc.ShareTo
import com.cyvolia.fans.ui.misc.ShareToListener
import com.cyvolia.fans.ui.misc.ShareToPopupFromActivity

/**
 * The activity implements ShareToListener and is passed to ShareToPopupFromActivity, so shareTo
 * below handles whichever target the user picks.
 */
class PromoteActivity : BaseActivity<UserCenterBinding>(), ShareToListener {
    private var shareToPopup: ShareToPopupFromActivity? = null
    /**
     * by viewModels() scopes each of these to this activity, so MainViewModel here is its own
     * instance, separate from the one any other activity holds.
     */
    private val mPromoteViewModel: PromoteViewModel by viewModels()
    val mCollectViewModel: CollectNFTViewModel by viewModels()
    private val mMainViewModel: MainViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_promote
    }

    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    override fun initView() {
        mBinding.monthlyList.adapter = MonthlyAdapter()
        mBinding.promoteList.adapter = PromoteAdapter()
        mBinding.attendanceList.adapter = AttendanceAdapter()

        // The credit is first filled from the cached SPUtil.ichUser so it shows at once, then
        // written again when stateICHUserInfo reaches DONE.
        mBinding.setVariable(15, SPUtil.ichUser)

        mBinding.userCredit.text = "${SPUtil.ichUser!!.credit}"

        // Both task lists read the same allPromote list, so one DONE refreshes both adapters.
        mPromoteViewModel.statePromote.observe(this) {
            if (it == State.DONE) {
                mBinding.monthlyList.adapter?.notifyDataSetChanged()
                mBinding.promoteList.adapter?.notifyDataSetChanged()
            }
        }

        mPromoteViewModel.stateAttendance.observe(this) {
            if (it == State.DONE) {
                // Counts only the entries already checked in, e.g. seven entries with three marked
                // isAttendance shows "3天".
                val days = mPromoteViewModel.attendance.filter { item ->
                    item.isAttendance
                }.size
                mBinding.attendanceValue.text = "${days}天"
                mBinding.attendanceList.adapter?.notifyDataSetChanged()
            }
        }

        mPromoteViewModel.stateShareUrl.observe(this) {
            if (it == State.DONE) {
                // The popup is built only after the share URL has loaded, which shareTo relies on
                // when it reads shareUrl.get() with !!. Each DONE builds a new popup.
                shareToPopup = ShareToPopupFromActivity(this)
                shareToPopup?.show()
            }
        }

        mPromoteViewModel.stateInvites.observe(this) {
            if (it == State.DONE) {
                // Shows the number of loaded invites as plain text.
                mBinding.userInvite.text = "${mPromoteViewModel.allInvites.size}"
            }
        }

        mCollectViewModel.stateKT.observe(this) {
        }

        mMainViewModel.stateICHUserInfo.observe(this) {
            if (it == State.DONE) {
                // Reads the values back from SPUtil.ichUser rather than from the view model's
                // state.
                mBinding.userCredit.text = "${SPUtil.ichUser?.credit}"
                mBinding.pointText.text = "${SPUtil.ichUser?.point}"
            }
        }
    }

    /**
     * Finishes with RESULT_OK so a caller started for result can tell a task tap apart from
     * page_back, which finishes with the default result.
     */
    private fun finishSelf() {
        setResult(Activity.RESULT_OK)
        this.finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.page_back -> {
                finish()
            }
            R.id.user_invite_group -> {
                navigateToActivity(MyInviteActivity::class.java, true)
            }
            R.id.user_credit_group -> {
                navigateToActivity(MyCreditActivity::class.java, true)
            }
            R.id.user_kong_group -> {
                navigateToActivity(PointRecordActivity::class.java, true)
            }
            R.id.promote_invite -> {
                // Only requests the URL; the popup opens later from the stateShareUrl observer.
                mPromoteViewModel.getICHShareUrl()
            }
        }
    }

    /**
     * Reloads everything on every resume, so coming back from the invite, credit or point screens
     * shows fresh totals and task progress.
     */
    override fun onResume() {
        super.onResume()
        mPromoteViewModel.getICHPromote()
        mPromoteViewModel.getICHUserAttendance()
        mPromoteViewModel.getICHInvites()
        mMainViewModel.getICHUserInfo()
    }

    override fun shareTo(type: ShareTo) {
        when (type) {
            ShareTo.WECHAT -> {
                // The launcher icon is decoded again on each share and used as the share
                // thumbnail.
                val bmp = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                WechatHelper.getInstance(this, Constants.WECHAT_APPID)
                    ?.shareWith(
                        getString(R.string.app_name),
                        getString(R.string.app_slogan),
                        mPromoteViewModel.shareUrl.get()!!.url,
                        bmp
                    )
            }
            ShareTo.WECHAT_MOMENTS -> {
                val bmp = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                WechatHelper.getInstance(this, Constants.WECHAT_APPID)
                    ?.shareToMoments(
                        getString(R.string.app_name),
                        getString(R.string.app_slogan),
                        mPromoteViewModel.shareUrl.get()!!.url,
                        bmp
                    )
            }
            ShareTo.LINK -> {
                val clipboard =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the share URL to the clipboard as plain text with the label "ShareUrl",
                // then confirms with a toast.
                val clip: ClipData =
                    ClipData.newPlainText(
                        "ShareUrl",
                        Uri.parse(mPromoteViewModel.shareUrl.get()!!.url).toString()
                    )
                clipboard.setPrimaryClip(clip)
                toast("链接已复制到粘贴板")
            }
            else -> {
            }
        }
    }

    inner class MonthlyAdapter : RecyclerView.Adapter<MonthlyItemViewHolder>() {
        /**
         * The monthly list holds only classification 1 items, e.g. classifications [1, 2, 1] give
         * 2 monthly rows and 1 promote row.
         */
        override fun getItemCount(): Int =
            mPromoteViewModel.allPromote.filter {
                it.activity.classification == 1
            }.size

        override fun onBindViewHolder(holder: MonthlyItemViewHolder, position: Int) {
            // position indexes the filtered list, so this filter must match getItemCount's or
            // positions can run past the end.
            val item = mPromoteViewModel.allPromote.filter {
                it.activity.classification == 1
            }[position]
            holder.binding.setVariable(13, item)
            // Applies the bound expressions right away rather than on the next frame, so the
            // explicit view assignments below run after them.
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
            // Shows progress in the title, e.g. doneTimes 2 and requiredTimes 3 give "Title
            // (2/3)".
            holder.binding.titleText.text =
                "${item.activity.title} (${item.doneTimes}/${item.activity.requiredTimes})"

            // A task counts as done once doneTimes reaches requiredTimes, so 3/3 shows the done
            // style and 2/3 shows the to-do style.
            if (item.doneTimes >= item.activity.requiredTimes) {
                holder.binding.confirmText.text = "已完成"
                holder.binding.confirmText.setBackgroundResource(R.drawable.cancel_selector)
                holder.binding.confirmText.setTextColor(getColor(R.color.textPromoteDone))
            } else {
                holder.binding.confirmText.text = "去完成"
                holder.binding.confirmText.setBackgroundResource(R.drawable.submit_selector)
                holder.binding.confirmText.setTextColor(getColor(R.color.textDark))
            }
            // Puts each award title on its own line, with a newline after the last one as well.
            var content = StringBuffer()
            item.activity.awards.forEach {
                content.append("${it.title}")
                content.appendLine()
            }
            holder.binding.descText.text = "${content}"
            // Tapping any monthly row closes this screen with RESULT_OK, whatever the task's
            // state.
            holder.itemView.setOnClickListener {
                finishSelf()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthlyItemViewHolder {
            val binding = DataBindingUtil.inflate<ActivityItemBinding>(
                LayoutInflater.from(this@PromoteActivity),
                R.layout.promote_monthly_item,
                parent,
                false
            )
            return MonthlyItemViewHolder(binding)
        }
    }

    class MonthlyItemViewHolder(var binding: ActivityItemBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    inner class PromoteAdapter : RecyclerView.Adapter<PromoteItemViewHolder>() {
        override fun getItemCount(): Int =
            mPromoteViewModel.allPromote.filter {
                it.activity.classification == 2
            }.size

        override fun onBindViewHolder(holder: PromoteItemViewHolder, position: Int) {
            // Same filter as getItemCount, with classification 2, so positions stay aligned with
            // the count.
            val item = mPromoteViewModel.allPromote.filter {
                it.activity.classification == 2
            }[position]
            holder.binding.setVariable(13, item)
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
            // Uses the same threshold as the monthly list: below requiredTimes shows the pending
            // icon, and equal or above shows the complete icon.
            if (item.doneTimes < item.activity.requiredTimes) {
                holder.binding.statusIcon.setImageResource(R.drawable.img_promote_pending)
            } else {
                holder.binding.statusIcon.setImageResource(R.drawable.img_promote_complete)
            }
            var content = StringBuffer()
            item.activity.awards.forEach {
                content.append("${it.title}")
                content.appendLine()
            }
            holder.binding.descriptionText.text = "${content}"
            holder.itemView.setOnClickListener {

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoteItemViewHolder {
            val binding = DataBindingUtil.inflate<BasePromoteBinding>(
                LayoutInflater.from(this@PromoteActivity),
                R.layout.promote_item,
                parent,
                false
            )
            return PromoteItemViewHolder(binding)
        }
    }

    class PromoteItemViewHolder(var binding: BasePromoteBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    inner class AttendanceAdapter : RecyclerView.Adapter<AttendanceItemViewHolder>() {
        /**
         * Attendance entries are not filtered, so each adapter position maps directly to an index
         * in the list.
         */
        override fun getItemCount(): Int = mPromoteViewModel.attendance.size

        override fun onBindViewHolder(holder: AttendanceItemViewHolder, position: Int) {
            val item = mPromoteViewModel.attendance[position]
            holder.binding.setVariable(13, item)
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
            holder.binding.dayText.text = "${item.days}天"
            // A checked-in day hides its bonus, while a pending day shows its credit amount as the
            // bonus text.
            if (item.isAttendance) {
                holder.binding.bgImage.setImageResource(R.drawable.icon_attendance_checked)
                holder.binding.bonusText.visibility = View.GONE
            } else {
                holder.binding.bgImage.setImageResource(R.drawable.icon_attendance_def)
                holder.binding.bonusText.text = "${item.credit}"
                holder.binding.bonusText.visibility = View.VISIBLE
            }
            holder.itemView.setOnClickListener {

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceItemViewHolder {
            val binding = DataBindingUtil.inflate<AttendanceBaseBinding>(
                LayoutInflater.from(this@PromoteActivity),
                R.layout.attendance_item,
                parent,
                false
            )
            return AttendanceItemViewHolder(binding)
        }
    }

    class AttendanceItemViewHolder(var binding: AttendanceBaseBinding) : RecyclerView.ViewHolder(
        binding.root
    )
}
