/*
 * Shows the user's collection as a list, with pull-to-refresh and a local search by title. A
 * refresh calls CollectNFTViewModel.refreshAllNFT. When stateALL reports DONE, the fragment leaves
 * search mode, sorts allNFT newest trade first and redraws; on ERROR it only ends the refresh
 * spinner. A search copies matching items from allNFT into allNFTSearch and sets isSearching, and
 * the adapter reads whichever list that flag selects. The flag and both lists must therefore agree
 * before each notifyDataSetChanged.
 */
package com.cyvolia.fans.ui.collect

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import app.binding.BaseCollectionNftBinding
import app.binding.CollectListBinding

import com.cyvolia.base.helper.dpToPx
import com.cyvolia.base.model.State
import com.cyvolia.base.view.BaseFragment
import com.cyvolia.fans.R
import com.cyvolia.fans.helper.navigateToActivity
import com.cyvolia.fans.ui.MainActivity


import decoration.SpacingItemDecoration

import androidx.databinding.DataBindingUtil

class CollectFragment : BaseFragment<CollectListBinding>() {
    /**
     * Picks the adapter's source: true reads allNFTSearch and false reads allNFT. doTheSearch sets
     * it; a blank search-button query or a successful reload clears it.
     */
    var isSearching = false
    val mCollectViewModel by viewModels<CollectNFTViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_collect
    }

    class MyCollectItemViewHolder(var binding: BaseCollectionNftBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Inner, so it can read isSearching and the fragment's view model; it keeps no list of its own
     * and shows what those hold at bind time.
     */
    inner class MyCollectAdapter :
        RecyclerView.Adapter<MyCollectItemViewHolder>() {
        override fun getItemCount(): Int {
            return if (isSearching)
                mCollectViewModel.allNFTSearch.size
            else mCollectViewModel.allNFT.size
        }

        override fun onBindViewHolder(
            holder: MyCollectItemViewHolder,
            position: Int,
        ) {
            val nft = if (isSearching) mCollectViewModel.allNFTSearch[position]
            else mCollectViewModel.allNFT[position]
            // Flushing pending bindings right after setting the item makes the row show this
            // item's data before it is drawn, rather than on a later frame.
            holder.binding.setVariable(10, nft)
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
            // Each recognised property value picks a matching number background and status icon.
            // Other values clear both, so a recycled row keeps none of its last item's.
            if (nft.property == "金") {
                holder.binding.numberText.setBackgroundResource(R.drawable.collect_no_bg_gold)
                holder.binding.statusIcon.setImageResource(R.drawable.icon_property_golden)
            } else if (nft.property == "银") {
                holder.binding.numberText.setBackgroundResource(R.drawable.collect_no_bg_silver)
                holder.binding.statusIcon.setImageResource(R.drawable.icon_property_silver)
            } else if (nft.property == "铜") {
                holder.binding.numberText.setBackgroundResource(R.drawable.collect_no_bg_copper)
                holder.binding.statusIcon.setImageResource(R.drawable.icon_property_copper)
            } else if (nft.property == "铁") {
                holder.binding.numberText.setBackgroundResource(R.drawable.collect_no_bg_iron)
                holder.binding.statusIcon.setImageResource(R.drawable.icon_property_iron)
            } else if (nft.property == "木") {
                holder.binding.numberText.setBackgroundResource(R.drawable.collect_no_bg_wood)
                holder.binding.statusIcon.setImageResource(R.drawable.icon_property_wood)
            } else {
                holder.binding.numberText.background = null
                holder.binding.statusIcon.setImageDrawable(null)
            }
            // The listener is set again on every bind, so a recycled row opens the item now bound
            // to it.
            holder.itemView.setOnClickListener {
                this@CollectFragment.navigateToActivity(
                    MyCollectDetailActivity::class.java,
                    true,
                    nft
                )
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): MyCollectItemViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself; parent is still
            // passed so the row's layout params are built for the list.
            val binding = DataBindingUtil.inflate<BaseCollectionNftBinding>(
                LayoutInflater.from(context),
                R.layout.my_collect_item,
                parent,
                false
            )
            return MyCollectItemViewHolder(binding)
        }
    }

    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    private fun doTheSearch(keyword: String) {
        // Rebuilds allNFTSearch from scratch on each call, so repeated searches do not stack. The
        // match is a case-sensitive substring of title: with titles "Blue Vase" and "Red Bowl",
        // keyword "Vase" keeps one item and "vase" keeps none. No match gives zero rows in search
        // mode; emptyGroup is only switched on reload.
        mCollectViewModel.allNFTSearch.clear()
        val list = mCollectViewModel.allNFT.filter {
            it.title.contains(keyword)
        }
        mCollectViewModel.allNFTSearch.addAll(list)
        isSearching = true
        mBinding.collectList.adapter?.notifyDataSetChanged()
    }

    private fun hideInputMethod() {
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mBinding.searchInput.windowToken, 0)
    }

    override fun initView() {
        mBinding.run {

            val decoration = SpacingItemDecoration(
                SpacingItemDecoration.Builder(context)
                    .horizontalSpace(this@CollectFragment.dpToPx(R.dimen.list_hor_margin))
                    .verticalSpace(this@CollectFragment.dpToPx(R.dimen.list_ver_margin))
            )

            collectList.setAdapter(MyCollectAdapter())
            collectList.addItemDecoration(decoration)

            // reload the collection on pull-to-refresh
            refreshLayout.setOnRefreshListener {
                mCollectViewModel.refreshAllNFT()
            }

            // Starts a refresh after a 100 ms delay while the view is set up; this fires the
            // listener above and loads the list without a user pull.
            refreshLayout.autoRefresh(100)

            searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(
                    v: TextView?,
                    actionId: Int,
                    event: KeyEvent?,
                ): Boolean {
                    // Only the keyboard's search action runs a query, yet returning true consumes
                    // every editor action. A blank entry only shows a toast and leaves the current
                    // list and mode as they are, unlike the search button.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        hideInputMethod()
                        val k = searchInput.text.toString().trim()
                        if (TextUtils.isEmpty(k)) {
                            toast("请输入关键字")
                        } else {
                            doTheSearch(k)
                        }
                    }
                    return true
                }
            })


            // By the time DONE arrives, the view model has already replaced allNFT, so everything
            // below works on the fresh list. ERROR ends the spinner as failed and keeps the old
            // list and search state.
            mCollectViewModel.stateALL.observe(this@CollectFragment) {
                if (it == State.ERROR) refreshLayout.finishRefresh(false)
                if (it == State.DONE) {
                    refreshLayout.finishRefresh()
                    // The field and isSearching are cleared together, so the search box stays in
                    // step with the adapter, which now reads allNFT.
                    searchInput.text?.clear()
                    isSearching = false
                    // The count is taken from allNFT, so it is the full collection size, not the
                    // size of a search result.
                    summaryText.setText("共计${mCollectViewModel.allNFT.size}件藏品")
                    //按照时间排序
                    mCollectViewModel.allNFT.sortByDescending { it.tradeTime }

                    // This check runs after isSearching is reset, so the count comes from allNFT
                    // rather than a leftover search list. An empty collection shows emptyGroup
                    // instead of the list.
                    if (collectList.adapter?.itemCount == 0) {
                        refreshLayout.visibility = View.GONE
                        emptyGroup.visibility = View.VISIBLE
                    } else {
                        refreshLayout.visibility = View.VISIBLE
                        emptyGroup.visibility = View.GONE
                        collectList.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.goto_buy -> {
                (activity as MainActivity).switchToHome()
            }
            // Differs from the keyboard action on blank input: here a blank field leaves search
            // mode and shows all of allNFT again.
            R.id.collect_search -> {
                hideInputMethod()
                val k = mBinding.searchInput.text.toString().trim()
                if (TextUtils.isEmpty(k)) {
                    isSearching = false
                    mBinding.collectList.adapter?.notifyDataSetChanged()
                } else {
                    doTheSearch(k)
                }

            }
        }
    }

    companion object {

        @JvmStatic
        fun instance(): CollectFragment {
            return CollectFragment()
        }
    }
}
