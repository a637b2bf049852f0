/*
 * Centred dialog asking the user to confirm logout. Its host Context must implement
 * LogoutListener, which receives the confirmation, while the close control just dismisses the
 * dialog. The window is sized to 80% of the screen width.
 */
package com.cyvolia.fans.ui.misc

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.FooterBaseBinding
import com.cyvolia.base.view.Presenter
import com.cyvolia.fans.R

class LogoutPopup(context: Context): AppCompatDialog(context, R.style.DialogTheme), Presenter {
    lateinit var mBinding: FooterBaseBinding
    /**
     * Cast at construction, so building the popup with a context that isn't a LogoutListener
     * throws ClassCastException.
     */
    val listener: LogoutListener = context as LogoutListener

    override fun loadData(isRefresh: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)

        mBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.popup_logout, null, false) as FooterBaseBinding
        setContentView(mBinding.root)

        mBinding.setVariable(12, this)

        val params = WindowManager.LayoutParams()
        // Starts from the window's current attributes so only gravity and size change. For a
        // 1080-pixel-wide screen the width becomes 864.
        params.copyFrom(window!!.attributes)
        val displayMetrics = context.resources.displayMetrics

        params.gravity = Gravity.CENTER
        params.width = (displayMetrics.widthPixels * 0.8).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = params
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Confirming does not dismiss the dialog here; closing it is left to the listener.
            R.id.logout_ok -> listener.onLogout()
            R.id.logout_close -> dismiss()
        }
    }
}
