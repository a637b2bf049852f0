/*
 * Hosts the bottom navigation bar bound to the nav_host_fragment controller and keeps the shared
 * user LiveData in step with the stored user. initView registers the result launcher, wires
 * navigation, and starts the home-collection and user-info loads through MainViewModel.
 * startLaunchPromoteActivity depends on that launcher, so it needs initView to have run first.
 * onResume pushes the stored user again and hides contentLayout for identified users. Back presses
 * go through a two-second double-press window.
 */
package com.cyvolia.fans.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import app.binding.MainNavBinding
import com.cyvolia.base.helper.log
import com.cyvolia.base.helper.toast
import com.cyvolia.base.model.State
import com.cyvolia.base.utils.SPUtil
import com.cyvolia.base.view.BaseActivity
import com.cyvolia.fans.R
import com.cyvolia.fans.helper.navigateToActivity
import com.cyvolia.fans.ui.profile.IdentifyActivity
import com.cyvolia.fans.ui.profile.LoginActivity
import com.cyvolia.fans.ui.profile.PromoteActivity

class MainActivity : BaseActivity<MainNavBinding>() {

    private val mViewModel: MainViewModel by viewModels()

    private var exitTime: Long = 0

    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * exitTime starts at 0, so the first press always warns. For example, presses at t=10000 and
     * t=11500 differ by 1500 ms, so the second press finishes. A press at t=12500 instead would
     * warn again and restart the window.
     */
    private fun exitApp() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            // 大于2000ms则使用Toast进行提示
            val exitTip = getString(R.string.back_to_exit)
            toast(exitTip)
            // 并记录下本次点击“返回键”的时刻，以便下次进行判断
            exitTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    override fun initView() {

        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    switchToHome()
                }
            }

        val navController = findNavController(R.id.nav_host_fragment)
        mBinding.navView.setupWithNavController(navController)
        // A null tint list keeps the menu icons' own colours instead of the default state-based
        // tint.
        mBinding.navView.itemIconTintList = null

        mViewModel.getCollectionsHome()
        mViewModel.stateICHUserInfo.observe(this) { state ->
            if (state == State.DONE) {
                // Posting the current value again notifies user observers once more after the
                // fetch, on top of the post getICHUserInfo already made to the same LiveData.
                mViewModel.user.postValue(mViewModel.user.value)
            }
        }
        mViewModel.getICHUserInfo()
    }

    override fun onBackPressed() {
        exitApp()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // login is true, so a signed-out user is sent to LoginActivity instead of
            // IdentifyActivity.
            R.id.goto_identify -> navigateToActivity(IdentifyActivity::class.java, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        log("onCreate...")
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // ichUser is read again on every resume, so changes made on other screens show up here.
        // contentLayout shows unless the stored user is identified.
        mBinding.contentLayout.visibility = View.VISIBLE
        if (SPUtil.ichUser != null) {
            log("ichUser : ${SPUtil.ichUser}")
            mViewModel.user.postValue(SPUtil.ichUser)
            if (SPUtil.ichUser!!.isIdentified()) {
                mBinding.contentLayout.visibility = View.GONE
            }
        } else {
            mViewModel.user.postValue(null)
        }
    }

    fun startLaunchPromoteActivity() {
        // This is the same login check as navigateToActivity, done by hand because PromoteActivity
        // must go through the launcher so that a RESULT_OK result switches to home.
        if (SPUtil.user == null) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        // launcher is lateinit, so calling this before initView throws.
        launcher.launch(Intent(this, PromoteActivity::class.java))
    }

    fun switchToCollect() {
        findNavController(R.id.nav_host_fragment).navigate(R.id.navigation_home)
        findNavController(R.id.nav_host_fragment).navigate(R.id.navigation_collect)
    }

    fun switchToHome() {
        findNavController(R.id.nav_host_fragment).navigate(R.id.navigation_home)
    }

}
