/*
 * Privacy consent dialog whose host Context must implement PrivacyListener. It turns the tips text
 * into clickable links for terms of use and privacy, each opening InAppBrowserActivity. The agree
 * and disagree buttons go to the listener, and the dialog then dismisses itself. The window is
 * centred at 80% of the screen width.
 */
package com.cyvolia.fans.ui.misc

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.PrivacyPopupBinding
import com.cyvolia.base.model.Constants
import com.cyvolia.base.view.Presenter
import com.cyvolia.fans.R
import com.cyvolia.fans.helper.navigateToActivity

class PrivacyPopup(context: Context): AppCompatDialog(context, R.style.DialogTheme), Presenter {
    lateinit var mBinding: PrivacyPopupBinding
    /**
     * Cast at construction, so a context that is not a PrivacyListener throws ClassCastException.
     */
    val listener: PrivacyListener = context as PrivacyListener
    /**
     * Both links open InAppBrowserActivity and are drawn in textSelect. navigateToActivity
     * is called on the dialog itself.
     */
    private val spanAgreement = object : ClickableSpan() {
        override fun onClick(view: View) {
            this@PrivacyPopup.navigateToActivity(InAppBrowserActivity::class.java, false, Constants.TERM_OF_USE)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Only the colour is changed, so the underline from the default draw state stays.
            ds.color = context.resources.getColor(R.color.textSelect, null)
        }
    }
    private val spanPrivacy = object : ClickableSpan() {
        override fun onClick(view: View) {
            this@PrivacyPopup.navigateToActivity(InAppBrowserActivity::class.java, false, Constants.PRIVACY)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = context.resources.getColor(R.color.textSelect, null)
        }
    }

    override fun loadData(isRefresh: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)

        mBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.popup_privacy, null, false) as PrivacyPopupBinding
        setContentView(mBinding.root)
        mBinding.setVariable(12, this)

        val tipsString: String = context.getString(R.string.privacy_tips)
        val ssDescription = SpannableString(tipsString)

        // The first 《 starts the terms link and the last starts the privacy link, each covering
        // six characters. If they sit at indexes 10 and 20, the spans are 10 to 16 and 20 to 26.
        val agreementBeginIndex: Int = tipsString.indexOf("《")
        val agreementEndIndex: Int = tipsString.indexOf("《") + 6
        ssDescription.setSpan(spanAgreement, agreementBeginIndex, agreementEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The text must contain 《 with at least six characters from each link start, or setSpan
        // throws for an out-of-range index.
        val privacyBeginIndex: Int = tipsString.lastIndexOf("《")
        val privacyEndIndex: Int = tipsString.lastIndexOf("《") + 6
        ssDescription.setSpan(spanPrivacy, privacyBeginIndex, privacyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.contentText.highlightColor = 0 //设置点击后的颜色为透明
        mBinding.contentText.text = ssDescription
        mBinding.contentText.movementMethod = LinkMovementMethod.getInstance() //开始响应点击事件

        val params = WindowManager.LayoutParams()
        params.copyFrom(window!!.attributes)
        val displayMetrics = context.resources.displayMetrics

        params.gravity = Gravity.CENTER
        // The width is 80% of the screen, for example 720 pixels on a 900-pixel-wide display.
        params.width = (displayMetrics.widthPixels * 0.8).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = params
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.pp_disagree -> {
                // 退出
                listener.onDisagree()
            }
            R.id.pp_agree -> {
                listener.onAgree()
            }
        }
        // Runs after the listener for every click that reaches here, so the dialog closes
        // whichever button was pressed.
        dismiss()
    }
}
