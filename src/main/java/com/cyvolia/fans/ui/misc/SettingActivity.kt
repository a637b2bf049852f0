/*
 * Shows a settings screen whose rows come from SettingMenuHelper and are drawn by an inner
 * RecyclerView adapter. The activity also serves as the LogoutListener and UnregisterListener for
 * the popups it opens. Clicking the logout button or the unregister row creates a fresh popup and
 * stores it in a lateinit field. The popup's confirm callback then runs SPUtil.logout, shows a
 * toast, dismisses the stored popup and finishes the activity. Each callback therefore depends on
 * its matching popup field having been set first.
 */
package com.cyvolia.fans.ui.misc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.PageRecyclerBinding
import app.binding.SettingMenuItemBaseBinding
import com.cyvolia.base.bean.SettingMenu
import com.cyvolia.base.helper.toast
import com.cyvolia.base.model.Constants
import com.cyvolia.base.utils.SPUtil
import com.cyvolia.base.view.BaseActivity
import com.cyvolia.fans.R
import com.cyvolia.fans.helper.SettingMenuHelper
import com.cyvolia.fans.helper.navigateToActivity
import java.util.ArrayList

class SettingActivity
: BaseActivity<PageRecyclerBinding>(), UnregisterListener, LogoutListener {
    // The menu list is read once when the activity is constructed. The adapter indexes this same
    // list, so the rows do not change after that.
    val settingMenu: ArrayList<SettingMenu> = SettingMenuHelper.getSettingMenus()
    lateinit var logoutPopup: LogoutPopup
    lateinit var unregisterPopup: UnregisterWarningPopup

    override fun getLayoutId() = R.layout.activity_setting

    override fun initPresenter() {
        // Hands this activity to the page binding as the layout variable with id 12. The layout's
        // views can then call back into onClick.
        mBinding.setVariable(12, this)
    }

    override fun initView() {
        mBinding.recyclerView.adapter = ProfileMenuAdapter()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.page_back -> {
                finish()
            }
            R.id.login_exit -> {
                // A new popup is built on every click and replaces the previous one. onLogout
                // dismisses whichever popup was assigned last.
                logoutPopup = LogoutPopup(this)
                logoutPopup.show()
            }
        }
    }

    // Clears the stored session before finishing. Dismissing the popup first keeps the dialog from
    // outliving its activity's window.
    override fun onLogout() {
        SPUtil.logout()
        toast(getString(R.string.login_exit_done))
        logoutPopup.dismiss()
        finish()
    }

    // Runs the same teardown as onLogout, but with a fixed toast text and the unregister popup.
    override fun onUnregister() {
        SPUtil.logout()
        toast("账户已注销")
        unregisterPopup.dismiss()
        finish()
    }

    inner class ProfileMenuAdapter : RecyclerView.Adapter<ProfileMenuViewHolder>() {
        override fun getItemCount(): Int { return settingMenu.size }

        /**
         * Sets the row's menu as binding variable 9 and flushes pending bindings right away. This
         * makes the row show the new item during this bind rather than on a later frame.
         */
        override fun onBindViewHolder(holder: ProfileMenuViewHolder, position: Int) {
            val menu = settingMenu[position]
            holder.binding.setVariable(9, menu)
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
            val activity = this@SettingActivity
            // The listener is replaced on every bind and captures this position's menu. A recycled
            // holder therefore never acts on an earlier item. Ids other than the three below do
            // nothing on click.
            holder.binding.root.setOnClickListener {
                when (menu.id) {
                    SettingMenu.UNREGISTER -> {
                        activity.unregisterPopup = UnregisterWarningPopup(activity)
                        activity.unregisterPopup.show()
                    }
                    SettingMenu.TERM_OF_USE -> {
                        // Opens the in-app browser with the Constants value for the terms page;
                        // the privacy branch below uses its own value.
                        activity.navigateToActivity(InAppBrowserActivity::class.java, false, Constants.TERM_OF_USE)
                    }
                    SettingMenu.PRIVACY -> {
                        activity.navigateToActivity(InAppBrowserActivity::class.java, false, Constants.PRIVACY)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileMenuViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(this@SettingActivity), R.layout.profile_menu_item, parent, false)
            // The cast throws if profile_menu_item does not generate a SettingMenuItemBaseBinding.
            return ProfileMenuViewHolder(binding as SettingMenuItemBaseBinding)
        }
    }

    // Keeps the binding so onBindViewHolder can set variables without looking up views.
    class ProfileMenuViewHolder(var binding: SettingMenuItemBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
