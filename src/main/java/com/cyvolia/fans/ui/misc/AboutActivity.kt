/*
 * Shows the app version and a list of about-menu entries. Tapping the terms-of-use or privacy
 * entry opens InAppBrowserActivity with the matching constant as its extra. The menu list is
 * fetched once when the activity is created, and the inner adapter reads it by position, so the
 * item count and binding always use the same list. The back control only finishes the activity.
 */
package com.cyvolia.fans.ui.misc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.AboutBinding
import app.binding.SettingMenuItemBaseBinding
import com.cyvolia.base.bean.SettingMenu
import com.cyvolia.base.helper.getVersionName
import com.cyvolia.base.model.Constants
import com.cyvolia.base.view.BaseActivity
import com.cyvolia.fans.R
import com.cyvolia.fans.helper.SettingMenuHelper
import com.cyvolia.fans.helper.navigateToActivity

class AboutActivity: BaseActivity<AboutBinding>() {
    /**
     * Built during construction, before initView attaches the adapter that reads it.
     */
    val aboutMenus = SettingMenuHelper.getAboutMenus()


    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    override fun initView() {
        with(mBinding) {
            rvAbout.adapter = ProfileMenuAdapter()
            aboutAppVersion.text = getVersionName(this@AboutActivity)
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when(v.id) {
            R.id.page_back -> {
                finish()
            }
        }
    }


    inner class ProfileMenuAdapter: RecyclerView.Adapter<ProfileMenuViewHolder>() {
        override fun getItemCount(): Int {
            return aboutMenus.size
        }

        override fun onBindViewHolder(holder: ProfileMenuViewHolder, position: Int) {
            val menu = aboutMenus[position]
            // Pending bindings are flushed at once so the row shows its menu before it is drawn,
            // not a frame later.
            holder.binding.setVariable(9, menu)
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
            // A new listener replaces the old one on each bind, so recycled rows act on their
            // current menu. Menu ids other than the two handled do nothing.
            holder.itemView.setOnClickListener {
                when(menu.id) {
                    SettingMenu.TERM_OF_USE -> {
                        this@AboutActivity.navigateToActivity(InAppBrowserActivity::class.java, false, Constants.TERM_OF_USE)
                    }
                    SettingMenu.PRIVACY -> {
                        this@AboutActivity.navigateToActivity(InAppBrowserActivity::class.java, false, Constants.PRIVACY)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileMenuViewHolder {
            // The generic inflate result is cast, so the profile_menu_item layout must produce a
            // SettingMenuItemBaseBinding or this throws ClassCastException.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@AboutActivity), R.layout.profile_menu_item, parent, false) as SettingMenuItemBaseBinding
            return ProfileMenuViewHolder(binding)
        }

    }

    class ProfileMenuViewHolder(var binding: SettingMenuItemBaseBinding): RecyclerView.ViewHolder(binding.root)
}
