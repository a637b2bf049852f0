/*
 * Offers the same bottom share dialog as ShareToPopup but takes a Context instead of a Fragment.
 * That context must itself implement ShareToListener, since it is cast directly. It goes through
 * the same steps: inflate popup_share_to, bind this dialog, pin the window to the bottom at full
 * width, then report the chosen ShareTo and dismiss on any click.
 */
package com.cyvolia.fans.ui.misc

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
import app.binding.CollectNftPriceBindingImpl
import com.cyvolia.base.view.Presenter
import com.cyvolia.fans.R

class ShareToPopupFromActivity(context: Context): AppCompatDialog(context, R.style.DialogTheme), Presenter {
    lateinit var mBinding: CollectNftPriceBindingImpl
    /**
     * A wrapped context such as a ContextThemeWrapper fails this cast even when its underlying
     * activity implements ShareToListener.
     */
    val listener = context as ShareToListener

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.share_to_wechat -> {
                listener?.shareTo(ShareTo.WECHAT)
            }
            R.id.share_to_moments -> {
                listener?.shareTo(ShareTo.WECHAT_MOMENTS)
            }
            R.id.share_to_qq -> {
                listener?.shareTo(ShareTo.QQ)
            }
            R.id.share_to_link -> {
                listener?.shareTo(ShareTo.LINK)
            }
        }
        // The dialog closes on every click, whether or not the id matched a destination.
        this.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_share_to, null, false)
        setContentView(mBinding.root)
        if (mBinding != null) mBinding.setVariable(12, this)
        val layoutParams = WindowManager.LayoutParams()
        // Copying the current attributes keeps the theme's settings, and only the gravity and size
        // change.
        layoutParams.copyFrom(window!!.attributes)
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = layoutParams
    }

    override fun loadData(isRefresh: Boolean) {}
}
