/*
 * Shows a centered tip dialog sized to 80% of the screen width, and any click routed to onClick
 * closes it. It binds itself as layout variable 12 so the layout can reach onClick. It reports
 * nothing back to a listener.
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
import app.binding.StatsBinding
import com.cyvolia.base.view.Presenter
import com.cyvolia.fans.R

class TransferTipsPopup(context: Context): AppCompatDialog(context, R.style.DialogTheme), Presenter {
    lateinit var mBinding: StatsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)

        // The layout is inflated without a parent and then set as the content view, so the window
        // decides the final size.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_transfer_tips, null, false)
        setContentView(mBinding.root)
        if (mBinding != null) mBinding.setVariable(12, this)

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(window!!.attributes)
        val displayMetrics = context.resources.displayMetrics
        layoutParams.gravity = Gravity.CENTER
        // The width comes from the screen's pixel width. For example, 1080 px × 0.8 gives 864 px,
        // and toInt truncates any fraction.
        layoutParams.width = (displayMetrics.widthPixels * 0.8).toInt()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = layoutParams
    }

    override fun loadData(isRefresh: Boolean) {}
    /**
     * Every click dismisses the dialog, whatever the view id.
     */
    override fun onClick(view: View?) {
        dismiss()
    }
}
