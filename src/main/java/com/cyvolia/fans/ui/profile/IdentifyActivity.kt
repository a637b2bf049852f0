package com.cyvolia.fans.ui.profile

import android.view.View
import androidx.activity.viewModels
import app.binding.EditProfileBinding
import com.cyvolia.base.bean.ICHIdentifyStatus
import com.cyvolia.base.helper.toast
import com.cyvolia.base.model.State
import com.cyvolia.base.utils.SPUtil
import com.cyvolia.base.view.BaseActivity
import com.cyvolia.fans.R

class IdentifyActivity :
    BaseActivity<EditProfileBinding>() {
    private val mLoginViewModel: LoginViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_identify
    }

    override fun initPresenter() {
        mBinding.I(12, this)
    }

    override fun initView() {
        mBinding.I(15, SPUtil.getIchUser())
        mLoginViewModel.stateIdentify.h(this) { sta: State? ->
            when (sta) {
                State.DONE -> {
                    val st: ICHIdentifyStatus? = mLoginViewModel.resultIdentify.f() as ICHIdentifyStatus?
                    if (st != null && st.result == "success") {
                        val string = getString(R.string.identify_ok)
                        toast(string)
                        mLoginViewModel.getICHUserInfo()
                        mBinding.B.setVisibility(View.GONE)
                        mBinding.C.setImageResource(R.drawable.icon_identification_succeed)
                        mBinding.J.setText(getString(R.string.identify_ok))
                        mBinding.I.setVisibility(View.VISIBLE)
                        mBinding.F.setText(getString(R.string.confirm))
                    } else {
                        val string = getString(R.string.identify_nok)
                        toast(string)
                        mBinding.B.setVisibility(View.GONE)
                        mBinding.C.setImageResource(R.drawable.icon_identification_failure)
                        mBinding.J.setText(getString(R.string.identify_nok))
                        mBinding.I.setVisibility(View.VISIBLE)
                        mBinding.F.setText(getString(R.string.identify_retry))
                    }
                }

                // On ERROR only a toast is shown; the views are left as they were, so the same
                // input can be submitted again.
                State.ERROR -> {
                    val string = getString(R.string.identify_nok)
                    toast(string)
                }

                else -> {}
            }
        }
    }


    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                R.id.page_back -> {
                    finish()
                }
                R.id.identify_submit -> {
                    // The button text doubles as the screen state: confirm closes, retry returns
                    // to the form, anything else submits. This relies on initView setting the same
                    // string resources.
                    if (mBinding.F.text == getString(R.string.confirm)) {
                        finish()
                    } else if (mBinding.F.text == getString(R.string.identify_retry)) {
                        mBinding.B.setVisibility(View.VISIBLE)
                        mBinding.I.setVisibility(View.GONE)
                        mBinding.F.setText(getString(R.string.identify_submit))
                    } else if (mBinding.D.text.toString().trim().isNotEmpty() && mBinding.E.text.toString().trim().length == 18) {
                        mLoginViewModel.identify(
                            mBinding.D.text.toString().trim(),
                            mBinding.E.text.toString().trim()
                        )
                    } else {
                        toast("请输入正确的姓名和身份证号")
                    }
                }
            }
        }
    }
}
