/*
 * Shows a gender choice as a radio group and a back control that closes the screen. Each change of
 * selection is logged, and the matching radio is then marked as checked.
 */
package com.cyvolia.fans.ui.profile

import android.view.View

import com.cyvolia.base.helper.log
import com.cyvolia.base.view.BaseActivity
import com.cyvolia.fans.R

import app.binding.GenderEditBaseBinding

class ProfileEditActivity : BaseActivity<GenderEditBaseBinding>() {
    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    override fun initView() {
        mBinding.apply {
            // RadioGroup passes -1 when the selection is cleared, which matches neither branch, so
            // nothing changes in that case.
            genderGroup.setOnCheckedChangeListener { _, checkedId ->
                log(mBinding, "radio checked $checkedId")
                when (checkedId) {
                    R.id.radio_male -> {
                        maleRadio.isChecked = true
                    }
                    R.id.radio_female -> {
                        femaleRadio.isChecked = true
                    }
                }
            }
        }

    }

    override fun onClick(v: View?) {
        v?.let { view ->
            when(view.id) {
                R.id.page_back -> { finish() }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_profile_edit
}
