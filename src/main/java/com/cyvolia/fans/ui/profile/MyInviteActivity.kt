/*
 * Shows the user's invite records from PromoteViewModel in a pull-to-refresh list. A refresh calls
 * getICHInvites, and the stateInvites observer handles the outcome. InviteAdapter reads allInvites
 * on every call, so the list shows whatever the view model currently holds. Each row gets its
 * record through a layout variable.
 */
package com.cyvolia.fans.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseInviteBinding
import app.binding.BaseInvitePageBinding
import com.cyvolia.base.model.State
import com.cyvolia.base.view.BaseActivity
import com.cyvolia.fans.R

class MyInviteActivity : BaseActivity<BaseInvitePageBinding>() {

    private val mPromoteViewModel by viewModels<PromoteViewModel>()

    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    override fun initView() {
        mBinding.apply {
            inviteList.adapter = InviteAdapter()
            smartRefresh.setOnRefreshListener {
                mPromoteViewModel.getICHInvites()
            }
            // On State.DONE an empty allInvites shows emptyGroup and hides smartRefresh; otherwise
            // the list is redrawn. ERROR only stops the refresh.
            mPromoteViewModel.stateInvites.observe(this@MyInviteActivity) {
                // finishRefresh(false) ends the refresh as unsuccessful. The observer handles only
                // ERROR and DONE, so any other state leaves the refresh running.
                if (it == State.ERROR) mBinding.smartRefresh.finishRefresh(false)
                if (it == State.DONE) {
                    mBinding.smartRefresh.finishRefresh()
                    if (mPromoteViewModel.allInvites.size == 0) {
                        mBinding.emptyGroup.visibility = View.VISIBLE
                        mBinding.smartRefresh.visibility = View.GONE
                    } else {
                        mBinding.emptyGroup.visibility = View.GONE
                        mBinding.smartRefresh.visibility = View.VISIBLE
                        mBinding.inviteList.adapter?.notifyDataSetChanged()
                    }
                }
            }
            // Starts the first load when the page opens, through the refresh listener set above.
            smartRefresh.autoRefresh()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.page_back -> {
                finish()
            }
        }
    }

    inner class InviteAdapter : RecyclerView.Adapter<InviteItemViewHolder>() {

        override fun getItemCount(): Int {
            return mPromoteViewModel.allInvites.size
        }

        override fun onBindViewHolder(holder: InviteItemViewHolder, position: Int) {
            val item = mPromoteViewModel.allInvites[position]
            // The record is set under a generated variable id, and pending bindings then run at
            // once, so a recycled row shows this record before it is drawn, not the one it held
            // before.
            holder.binding.setVariable(8, item)
            holder.binding.apply {
                if (hasPendingBindings()) {
                    executePendingBindings()
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): InviteItemViewHolder {
            // Passing false keeps the row unattached so RecyclerView can add it, while parent
            // still supplies the layout params.
            val binding = DataBindingUtil.inflate<BaseInviteBinding>(
                LayoutInflater.from(this@MyInviteActivity),
                R.layout.invite_item,
                parent,
                false
            )
            return InviteItemViewHolder(binding!!)
        }

    }

    class InviteItemViewHolder(var binding: BaseInviteBinding) : RecyclerView.ViewHolder(binding.root)


    override fun getLayoutId() = R.layout.activity_my_invite
}
