/*
 * Shows a centered warning dialog, 80% of the screen wide, that asks the user to confirm
 * unregistering. The context it is given is cast to UnregisterListener during construction. The
 * close button dismisses the dialog. The confirm button only calls onUnregister and leaves the
 * dialog open, so the listener has to dismiss it.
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
import app.binding.TransferTipsBinding
import com.cyvolia.base.view.Presenter
import com.cyvolia.fans.R

class UnregisterWarningPopup(context: Context): AppCompatDialog(context, R.style.DialogTheme), Presenter {
    lateinit var mBinding: TransferTipsBinding
    /**
     * Passing a context that does not implement UnregisterListener makes construction throw
     * ClassCastException.
     */
    val listener = context as UnregisterListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_unregister_warning, null, false)
        setContentView(mBinding.root)
        if (mBinding != null) mBinding.setVariable(12, this)

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(window!!.attributes)
        val displayMetrics = context.resources.displayMetrics
        layoutParams.gravity = Gravity.CENTER
        // For example, a 720 px-wide screen gives a 576 px dialog.
        layoutParams.width = (displayMetrics.widthPixels * 0.8).toInt()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = layoutParams
    }

    override fun loadData(isRefresh: Boolean) {}

    /**
     * Only the close and confirm ids are handled. Any other click leaves the dialog open.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.unregister_close -> {
                this.dismiss()
            }
            R.id.unregister_ok -> {
                // No dismiss happens here; SettingActivity.onUnregister closes this dialog through
                // its unregisterPopup field.
                listener.onUnregister()
            }
        }
    }
}
