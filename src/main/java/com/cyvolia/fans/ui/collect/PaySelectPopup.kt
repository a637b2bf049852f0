/*
 * Bottom dialog that shows a collection and lets the user choose WeChat or Alipay. onCreate
 * inflates the bound layout, binds itself and the collection, then spans the window full width at
 * the bottom. On confirm, onClick reports the checked option to the hosting context.
 */
package com.cyvolia.fans.ui.collect

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.cyvolia.base.bean.ICHCollection
import com.cyvolia.base.bean.ICHPayMethod
import com.cyvolia.base.view.Presenter
import com.cyvolia.fans.R
import app.binding.PayMethodBinding
import androidx.databinding.DataBindingUtil

class PaySelectPopup(context: Context, collection: ICHCollection) : AppCompatDialog(context, R.style.DialogTheme), Presenter {

    lateinit var mBinding: PayMethodBinding

    /**
     * The cast runs at construction, so a context that isn't a PaySelectListener throws
     * ClassCastException.
     */
    val listener: PaySelectListener = (context as PaySelectListener)

    private val mCollection: ICHCollection = collection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /* 设置无标题 */
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        // mBinding is set only here, so onClick relies on the dialog having been created.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_pay_select, null, false)
        setContentView(mBinding.root)
        /* 设置 Presenter */
        mBinding.setVariable(12, this)
        /* 设置数据 */
        mBinding.setVariable(3, mCollection)
        /* 设置宽高 */
        val params = WindowManager.LayoutParams()
        // Copies current attributes so only gravity, width and height change.
        params.copyFrom(window!!.attributes)
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = params
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.pay_select_close -> dismiss()
            R.id.pay_select_confirm -> {
                listener?.let {
                    // WeChat wins if both are checked; if neither is, no callback is made but the
                    // dialog still closes.
                    if (mBinding.payWechat.isChecked) {
                        it.paySelect(ICHPayMethod.WECHAT)
                    } else if (mBinding.payAlipay.isChecked) {
                        it.paySelect(ICHPayMethod.ALIPAY)
                    }
                }
                dismiss()
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {}

}
