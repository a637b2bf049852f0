package com.cyvolia.fans.ui.collect

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import app.binding.PresellBinding
import com.cyvolia.base.view.Presenter
import com.cyvolia.fans.R

/**
 * Shown before a sale starts. With a usable coupon (hasBonus) it offers buying with it, otherwise
 * getting one. The context must implement PresellBonusListener, or constructing the popup throws.
 */
class PresellBonusPopup(context: Context, private val hasBonus: Boolean) : AppCompatDialog(context, R.style.DialogTheme), Presenter {

    lateinit var mBinding: PresellBinding
    val listener: PresellBonusListener = context as PresellBonusListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_presell_bonus, null, false)
        setContentView(mBinding.root)
        mBinding.setVariable(12, this)
        mBinding.bonusText.text = if (hasBonus) "使用优惠券购买" else "去领取优惠券"

        val params = WindowManager.LayoutParams()
        params.copyFrom(window!!.attributes)
        params.gravity = Gravity.CENTER
        params.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = params
    }

    override fun onClick(view: View?) {
        // The confirm text acts, the close icon only closes.
        if (view?.id == R.id.presell_confirm) {
            if (hasBonus) listener.buyWithBonus() else listener.goForBonus()
        }
        dismiss()
    }

    override fun loadData(isRefresh: Boolean) {}
}
