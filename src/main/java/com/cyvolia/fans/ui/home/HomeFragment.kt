/*
 * Hosts two swipe-disabled ViewPager2 pages, a collection list and the sale calendar, with tabs
 * built by TabLayoutMediator. It also requests a notice from its own MainViewModel and shows the
 * first notice's content once that request reports DONE.
 */
package com.cyvolia.fans.ui.home

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.HomeBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvolia.base.model.State
import com.cyvolia.base.view.BaseFragment
import com.cyvolia.fans.R
import com.cyvolia.fans.helper.navigateToActivity
import com.cyvolia.fans.ui.MainViewModel
import com.cyvolia.fans.ui.profile.PromoteActivity

class HomeFragment : BaseFragment<HomeBinding>() {

    companion object {
        @JvmStatic
        fun instance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Scoped to this fragment, so it is a separate instance from the activity-scoped one the
     * calendar page observes.
     */
    private val mMainViewModel: MainViewModel by viewModels()

    /**
     * Index order must match tabTitles, because both the pager and the tab labels are read by
     * position.
     */
    var fragments: ArrayList<Fragment> = ArrayList()

    var tabTitles: ArrayList<String> = arrayListOf("数字藏品", "发售日历")

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.home_banner -> {
                navigateToActivity(PromoteActivity::class.java, true)
            }
        }
    }

    override fun initView() {

        mBinding.apply {
            viewPager.adapter = HomeFragmentAdapter()
            // The pager neither saves nor restores its own state.
            viewPager.isSaveEnabled = false
            // Swiping is off, so pages change only through the tabs.
            viewPager.isUserInputEnabled = false
        }

        // Cleared first so a repeated initView does not append duplicate pages.
        fragments.clear()

        fragments.add(AllCollectFragment())

        fragments.add(CalendarFragment())

        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            val view = LayoutInflater.from(context).inflate(R.layout.home_tab_item, null)
            val name = view.findViewById<AppCompatTextView>(R.id.tab_name)
            name.text = tabTitles[position]
            tab.customView = view
        }.attach()

        // The notice text is only made visible here, once the notice request reports DONE.
        mMainViewModel.stateNotice.observe(this) { state ->
            if (state === State.DONE) {
                mBinding.noticeText.text = mMainViewModel.notice[0]!!.content
                mBinding.noticeText.visibility = View.VISIBLE
            }
        }
        // Requested after the observer is registered, so the DONE state reaches it.
        mMainViewModel.getICHNotice()

    }

    inner class HomeFragmentAdapter : FragmentStateAdapter(this@HomeFragment) {

        override fun createFragment(position: Int): Fragment {
            // Hands back the instance created in initView for that position instead of building a
            // new one.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

    }

}
