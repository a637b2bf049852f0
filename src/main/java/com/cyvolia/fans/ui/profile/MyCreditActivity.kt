/*
 * Shows credit records in a pull-to-refresh list, with the credit total from SPUtil.ichUser in a
 * footer. Setting up the view starts a refresh, which asks CreditViewModel for page 1 of credits.
 * When that request reports DONE, the whole list is redrawn from CreditViewModel.credits. The
 * footer is read at start and again whenever MainViewModel reports DONE for its user-info request,
 * which onResume starts each time the screen returns. The activity is bound as the layout's
 * presenter, so clicks reach onClick.
 */
package com.cyvolia.fans.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvolia.base.model.State
import com.cyvolia.base.utils.SPUtil
import com.cyvolia.base.view.BaseActivity
import com.cyvolia.fans.R
import com.cyvolia.fans.helper.navigateToActivity
import com.cyvolia.fans.ui.MainViewModel
import app.binding.CreditRecordBinding
import app.binding.CreditPageBaseBinding

class MyCreditActivity : BaseActivity<CreditPageBaseBinding>() {

    class CreditItemViewHolder(var binding: CreditRecordBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val mMainViewModel by viewModels<MainViewModel>()
    private val mCreditViewModel by viewModels<CreditViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_my_credit
    override fun initPresenter() {
        // data-binding variable id of the presenter
        mBinding.setVariable(12, this)
    }

    override fun initView() {
        mBinding.recyclerView.adapter = MyCreditAdapter()
        // A null user or credit shows no text.
        mBinding.footerText.text = SPUtil.ichUser?.credit?.toString().orEmpty()

        mBinding.refreshLayout.setOnRefreshListener {
            // Always reloads page 1; no later page is requested here.
            mCreditViewModel.getICHUserCredits(1)
        }
        // Fires the refresh listener once, so the first page loads without user action.
        mBinding.refreshLayout.autoRefresh()

        // DONE redraws the list. ERROR only stops the refresh and leaves the list as it is.
        mCreditViewModel.stateCredit.observe(this) { state ->
            if (state == State.DONE) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.recyclerView.adapter?.notifyDataSetChanged()
            }
            if (state == State.ERROR) mBinding.refreshLayout.finishRefresh(false)
        }

        mMainViewModel.stateICHUserInfo.observe(this) { state ->
            if (state == State.DONE) {
                // Same text as at start, re-read after the user-info request sent from onResume
                // completes.
                mBinding.footerText.text = SPUtil.ichUser?.credit?.toString().orEmpty()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.page_back -> finish()
            R.id.credit_get_more -> navigateToActivity(PromoteActivity::class.java, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the footer total updates after coming back from
        // PromoteActivity.
        mMainViewModel.getICHUserInfo()
    }

    inner class MyCreditAdapter : RecyclerView.Adapter<CreditItemViewHolder>() {
        /**
         * Count and items both come from credits, so that list must not change between
         * notifications.
         */
        override fun getItemCount(): Int = mCreditViewModel.credits.size

        override fun onBindViewHolder(holder: CreditItemViewHolder, position: Int) {
            val credit = mCreditViewModel.credits[position]
            // data-binding variable id of the credit record
            holder.binding.setVariable(6, credit)

            // Binds immediately instead of on the next frame, so a recycled row never shows the
            // previous record's values.
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditItemViewHolder {
            // Inflated with attachToParent false because RecyclerView adds the row view itself.
            val itemBinding = DataBindingUtil.inflate<CreditRecordBinding>(
                LayoutInflater.from(this@MyCreditActivity),
                R.layout.credit_item,
                parent,
                false
            )
            return CreditItemViewHolder(itemBinding)
        }
    }
}
