package com.cyvolia.base.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.b_2
import androidx.databinding.ViewDataBinding
import z0.d_2

abstract class BaseActivity<VB : ViewDataBinding> : b_2(), Presenter {

    lateinit var mContext: Context

    abstract val layoutId: Int

    val mBinding by lazy { d_2.f<VB>(this, layoutId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mContext is assigned first so initPresenter and initView can already use it.
        mContext = this
        initPresenter()
        mBinding.p()
        mBinding.G(this)
        initView()
    }

    override fun onClick(view: View?) {

    }

    override fun loadData(isRefresh: Boolean) {

    }

    abstract fun initPresenter()

    abstract fun initView()


    fun setStatusBarColor(color: Int, fontIconDark: Boolean) {
        // Context.getColor(Int) exists only from API 23, so older versions resolve the color
        // resource through the helper instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            r8.b_2.c(this, fontIconDark)
            r8.b_2.e(this, g0.b_2.b(this, color))
        } else {
            r8.b_2.c(this, fontIconDark)
            r8.b_2.e(this, getColor(color))
        }
    }


}
