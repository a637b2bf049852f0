/*
 * Screen that submits identity details through LoginViewModel and swaps between an input form and
 * a result view. initView observes stateIdentify, and on DONE it reads resultIdentify to show
 * success or failure. In both cases it hides profileItem, shows genderItem with an icon and text,
 * and relabels pageAction. onClick then treats pageAction's current text as the screen's mode:
 * confirm closes the screen, retry restores the form, and any other label validates and submits
 * the inputs.
 */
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
    /**
     * viewModels() scopes this LoginViewModel to the activity, so its state is kept across
     * configuration changes.
     */
    private val mLoginViewModel: LoginViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_identify
    }

    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    override fun initView() {
        mBinding.setVariable(15, SPUtil.ichUser)
        mLoginViewModel.stateIdentify.observe(this) { sta: State? ->
            when (sta) {
                State.DONE -> {
                    val st: ICHIdentifyStatus? = mLoginViewModel.resultIdentify.get()
                    // Only a non-null status whose result is exactly "success" counts; a null
                    // status or any other result takes the failure branch.
                    if (st != null && st.result == "success") {
                        val string = getString(R.string.identify_ok)
                        toast(string)
                        // Asks for the user info again after a successful check.
                        mLoginViewModel.getICHUserInfo()
                        mBinding.profileItem.setVisibility(View.GONE)
                        mBinding.profileAvatar.setImageResource(R.drawable.icon_identification_succeed)
                        mBinding.genderValue.setText(getString(R.string.identify_ok))
                        mBinding.genderItem.setVisibility(View.VISIBLE)
                        // With this label, the next submit click finishes the activity instead of
                        // submitting again.
                        mBinding.pageAction.setText(getString(R.string.confirm))
                    } else {
                        val string = getString(R.string.identify_nok)
                        toast(string)
                        mBinding.profileItem.setVisibility(View.GONE)
                        mBinding.profileAvatar.setImageResource(R.drawable.icon_identification_failure)
                        mBinding.genderValue.setText(getString(R.string.identify_nok))
                        mBinding.genderItem.setVisibility(View.VISIBLE)
                        // With this label, the next submit click brings back the input form rather
                        // than resubmitting.
                        mBinding.pageAction.setText(getString(R.string.identify_retry))
                    }
                }

                // On ERROR only a toast is shown; the form stays visible, so the user can submit
                // again.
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
                    // The mode is chosen by comparing button text with string resources, so these
                    // labels must differ; if two were equal, the first matching branch would
                    // always win.
                    if (mBinding.pageAction.text == getString(R.string.confirm)) {
                        finish()
                    } else if (mBinding.pageAction.text == getString(R.string.identify_retry)) {
                        mBinding.profileItem.setVisibility(View.VISIBLE)
                        mBinding.genderItem.setVisibility(View.GONE)
                        // Resetting the label to identify_submit makes the next click fall through
                        // to validation and submission.
                        mBinding.pageAction.setText(getString(R.string.identify_submit))
                    } else if (mBinding.nicknameValue.text.toString().trim().isNotEmpty() && mBinding.signatureValue.text.toString().trim().length == 18) {
                        mLoginViewModel.identify(
                            mBinding.nicknameValue.text.toString().trim(),
                            mBinding.signatureValue.text.toString().trim()
                        )
                    } else {
                        toast("请输入正确的姓名和身份证号")
                    }
                }
            }
        }
    }
}
