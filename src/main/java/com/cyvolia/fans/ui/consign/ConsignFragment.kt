/*
 * Shows a fragment inflated from the fragment_consign layout, with no presenter setup and no view
 * initialization.
 */
package com.cyvolia.fans.ui.consign

import app.binding.ImageOnlyBinding
import com.cyvolia.base.view.BaseFragment
import com.cyvolia.fans.R

class ConsignFragment : BaseFragment<ImageOnlyBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.fragment_consign
    }

    override fun initPresenter() {
    }

    override fun initView() {
    }
}
