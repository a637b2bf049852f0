/*
 * Base activity that sets a data-binding layout as its content and runs subclass setup in a fixed
 * order during onCreate: mContext, then initPresenter, then binding setup, then initView.
 */
package com.cyvolia.base.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity(), Presenter {

    lateinit var mContext: Context

    abstract fun getLayoutId(): Int

    /**
     * The layout becomes the content view only when mBinding is first read. In onCreate that
     * happens after initPresenter, unless initPresenter reads mBinding itself.
     */
    val mBinding by lazy { DataBindingUtil.setContentView<VB>(this, getLayoutId()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before initPresenter so that subclasses can already use mContext there.
        mContext = this
        initPresenter()
        mBinding.executePendingBindings()
        // Lets LiveData used in binding expressions update the views while this activity is
        // active.
        mBinding.lifecycleOwner = this
        initView()
    }

    override fun onClick(view: View?) {

    }

    override fun loadData(isRefresh: Boolean) {

    }

    abstract fun initPresenter()

    abstract fun initView()


    /**
     * color is a color resource ID that gets resolved to a value. Passing true for fontIconDark
     * requests a light status bar appearance, so the status bar icons are drawn dark.
     */
    fun setStatusBarColor(color: Int, fontIconDark: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = fontIconDark
            window.statusBarColor = ContextCompat.getColor(this, color)
        } else {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = fontIconDark
            window.statusBarColor = getColor(color)
        }
    }


}
