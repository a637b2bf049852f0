/*
 * Shows a wallet screen whose list always has five rows of wallet_record_item. Each row is
 * inflated through data binding, and no record data is set on it. initView installs the adapter
 * and a horizontal item spacing taken from list_hor_margin. onClick closes the activity when the
 * clicked view has the id page_back.
 */
package com.cyvolia.fans.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.WalletBinding
import app.binding.WalletRecordBinding

import com.cyvolia.base.helper.dpToPx
import com.cyvolia.base.view.BaseActivity
import com.cyvolia.fans.R

import decoration.SpacingItemDecoration

import androidx.databinding.DataBindingUtil

class WalletActivity : BaseActivity<WalletBinding>() {

    override fun getLayoutId() = R.layout.activity_wallet

    override fun initPresenter() {
        // Hands this activity to the layout as a binding variable.
        mBinding.setVariable(12, this)
    }

    override fun initView() {
        mBinding.recyclerWallet.run {
            adapter = WalletRecordAdapter()
            val resId = R.dimen.list_hor_margin
            val hor = this@WalletActivity.dpToPx(resId)
            addItemDecoration(SpacingItemDecoration(SpacingItemDecoration.Builder(this@WalletActivity)
                .horizontalSpace(hor)))
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.page_back)
            finish()
    }

    inner class WalletRecordAdapter : RecyclerView.Adapter<WalletRecordItemViewHolder>() {
        override fun onBindViewHolder(holder: WalletRecordItemViewHolder, position: Int) {
            holder.binding.run {
                // This only flushes bindings that are already pending, so the row shows its bound
                // values before RecyclerView measures it. Nothing is assigned per position.
                if (hasPendingBindings()) {
                    executePendingBindings()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletRecordItemViewHolder {
            // attachToParent is false because RecyclerView adds the row view to the parent itself.
            val binding = DataBindingUtil.inflate<WalletRecordBinding>(
                LayoutInflater.from(this@WalletActivity),
                R.layout.wallet_record_item,
                parent,
                false
            )
            return WalletRecordItemViewHolder(binding)
        }

        /**
         * The row count is a constant five and does not depend on any data.
         */
        override fun getItemCount() = 5
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach it without looking the binding up
     * again.
     */
    class WalletRecordItemViewHolder(var binding: WalletRecordBinding) : RecyclerView.ViewHolder(binding.root)
}
