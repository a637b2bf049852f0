/*
 * Builds the profile tab: it shows the signed-in user's details and a list of menu rows, and sends
 * taps to login, identity, order and other screens. Most user checks read SPUtil's user and
 * ichUser, so what shows and where a tap leads depend on that stored login state. The share row
 * asks the activity-scoped MainViewModel for a share URL and shows ShareToPopup only once that
 * request reports DONE. The popup then calls back into shareTo, which reads the same URL to copy
 * it or send it to WeChat.
 */
package com.cyvolia.fans.ui.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileBaseBinding
import app.binding.SettingMenuItemBaseBinding
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.cyvolia.base.BaseApp
import com.cyvolia.base.bean.SettingMenu
import com.cyvolia.base.helper.log
import com.cyvolia.base.model.Constants
import com.cyvolia.base.model.State
import com.cyvolia.base.utils.SPUtil
import com.cyvolia.base.utils.WechatHelper
import com.cyvolia.base.view.BaseFragment
import com.cyvolia.fans.R
import com.cyvolia.fans.helper.SettingMenuHelper
import com.cyvolia.fans.helper.navigateToActivity
import com.cyvolia.fans.ui.MainActivity
import com.cyvolia.fans.ui.MainViewModel
import com.cyvolia.fans.ui.misc.AboutActivity
import com.cyvolia.fans.ui.misc.SettingActivity
import com.cyvolia.fans.ui.misc.ShareTo
import com.cyvolia.fans.ui.misc.ShareToListener
import com.cyvolia.fans.ui.misc.ShareToPopup
import support.CustomerService

class ProfileFragment : BaseFragment<ProfileBaseBinding>(), ShareToListener {

    /**
     * Scoped to the host activity, so the share state and URL are the same instance MainActivity
     * and its other fragments see.
     */
    val mMainViewModel: MainViewModel by activityViewModels()
    /**
     * Assigned anew on each successful share tap, so it holds only the most recent popup.
     */
    private lateinit var shareToPopup: ShareToPopup

    companion object {
        @JvmStatic
        fun instance() = ProfileFragment()
    }

    override fun getLayoutId() = R.layout.fragment_profile

    override fun initPresenter() {
        mBinding.setVariable(12, this)
    }

    /**
     * Read once when the fragment is built; the adapter indexes into this list, so its size is the
     * row count.
     */
    val profileMenus: ArrayList<SettingMenu> = SettingMenuHelper.getProfileMenus()

    /**
     * The user is bound only when SPUtil.user is set. The verification prompt replaces the address
     * only when ichUser exists and reports not identified; a null ichUser leaves the text as the
     * layout gives it.
     */
    override fun initView() {
        mBinding.apply {
            menuList.adapter = ProfileMenuAdapter()
            if (SPUtil.user != null) {
                setVariable(15, SPUtil.ichUser)
                if (SPUtil.ichUser?.isIdentified() == false) {
                    addressText.text = "区块链地址：请先完成实名认证"
                }
            }
        }
    }

    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                // Logged out goes to login, and a logged-in but unverified user goes to
                // identification. A verified user's tap does nothing.
                R.id.user_info_group -> {
                    if (SPUtil.user == null) {
                        navigateToActivity(LoginActivity::class.java, false)
                    } else if (SPUtil.ichUser?.isIdentified() == false)
                        navigateToActivity(IdentifyActivity::class.java, true)
                }
                R.id.user_add_copy -> {
                    val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The copied text is ichUser's hashCode property, which may be null when no
                    // ichUser is stored.
                    clipboard.setPrimaryClip(ClipData.newPlainText("Address", SPUtil.ichUser?.hashCode))
                    toast("区块链地址已复制")
                }
                R.id.user_edit -> navigateToActivity(IdentifyActivity::class.java, true)
                R.id.profile_order -> navigateToActivity(MyOrderActivity::class.java, true)
                // Requires the host to be MainActivity; the cast throws ClassCastException under
                // any other activity.
                R.id.profile_collects -> (activity as MainActivity).switchToCollect()
                R.id.profile_given -> navigateToActivity(MyGivenActivity::class.java, true)
                R.id.profile_credit -> navigateToActivity(MyCreditActivity::class.java, true)
                R.id.profile_reward -> navigateToActivity(MyRewardActivity::class.java, true)
            }
        }
    }

    inner class ProfileMenuAdapter : RecyclerView.Adapter<ProfileMenuViewHolder>() {
        override fun getItemCount(): Int {
            return profileMenus.size
        }

        override fun onBindViewHolder(holder: ProfileMenuViewHolder, position: Int) {
            val menu = profileMenus[position]
            holder.binding.setVariable(9, menu)
            // Flushing now makes a recycled row show its new menu at once instead of keeping the
            // old row's contents until the next frame.
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
            // Set on every bind, so a recycled holder acts on the menu now at its position rather
            // than the one it first showed.
            holder.itemView.setOnClickListener {
                when (menu.id) {
                    SettingMenu.PROMOTE -> (activity as MainActivity).startLaunchPromoteActivity()
                    SettingMenu.SHARE -> {
                        // Registered on every tap and removed after this tap's outcome, so taps
                        // don't pile up observers and each tap opens at most one popup. The state
                        // is set to LOADING first, so an earlier tap's outcome decides nothing.
                        mMainViewModel.stateShareUrl.value = State.LOADING
                        mMainViewModel.stateShareUrl.observe(this@ProfileFragment) {
                            if (it == State.LOADING) return@observe
                            // Any settled state other than DONE still reaches the removal below,
                            // so a failed request ends the tap with no popup.
                            if (it == State.DONE) {
                                shareToPopup = ShareToPopup(this@ProfileFragment)
                                shareToPopup.show()
                            }
                            mMainViewModel.stateShareUrl.removeObservers(this@ProfileFragment)
                        }
                        // Started only after the observer is registered, so the observer still
                        // sees the outcome even when the request finishes quickly.
                        mMainViewModel.getICHShareUrl()
                    }
                    SettingMenu.SERVICE -> {
                        toast("进入客服页面")
                        // The customer service SDK is set up and given user info before the chat
                        // screen opens; logged-out users are sent to login instead.
                        if (SPUtil.user != null) {
                            CustomerService.init(BaseApp.app)
                            CustomerService.setUserInfo()
                            val source = ConsultSource("/home/profile/kf", "专属人工客服", "")
                            Unicorn.openServiceActivity(activity, "专属人工客服", source)
                        }
                        else
                        {
                            navigateToActivity(LoginActivity::class.java, false)
                        }
                    }
                    SettingMenu.ABOUT -> navigateToActivity(AboutActivity::class.java, false)
                    SettingMenu.SETTING -> navigateToActivity(SettingActivity::class.java, false)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ProfileMenuViewHolder {
            val holder = ProfileMenuViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.profile_menu_item,
                    parent,
                    false
                )
            )
            return holder
        }
    }

    /**
     * Holds the row binding so onBindViewHolder can set its menu without looking up views.
     */
    class ProfileMenuViewHolder(var binding: SettingMenuItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Refreshes the bound user each time the tab returns, picking up login, logout or verification
     * done on other screens.
     */
    override fun onResume() {
        super.onResume()
        if (SPUtil.ichUser != null) {
            SPUtil.ichUser?.log("userInfo: " + SPUtil.ichUser)
            mBinding.setVariable(15, SPUtil.ichUser)
        }
        /**
         * This check settles the final binding: the stored ichUser, or null when none exists,
         * which clears a user shown earlier.
         */
        if (SPUtil.ichUser != null) {
            log("ichUser : ${SPUtil.ichUser}")
            mBinding.setVariable(15, SPUtil.ichUser)
        } else {
            mBinding.setVariable(15, null)
        }
        // The rebind above would overwrite the prompt that initView sets, so it is set again after it.
        mBinding.executePendingBindings()
        if (SPUtil.ichUser?.isIdentified() == false) mBinding.addressText.text = "区块链地址：请先完成实名认证"

    }

    /**
     * Callback from ShareToPopup. Each branch reads shareUrl with !!, which throws if it is empty;
     * the popup appears only after the URL request reported DONE. A detached fragment has no
     * context, so the let blocks skip the action.
     */
    override fun shareTo(type: ShareTo) {
        when (type) {
            ShareTo.LINK -> {
                context?.let {
                    val clipboard =
                        it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText(
                        "ShareUrl",
                        Uri.parse(mMainViewModel.shareUrl.get()!!.url).toString()
                    )
                    clipboard.setPrimaryClip(clip)
                    toast("链接已复制到粘贴板")
                }
            }
            ShareTo.WECHAT -> {
                // The launcher icon is decoded as the share thumbnail; the moments branch decodes
                // it again in the same way.
                val shareImg = BitmapFactory.decodeResource(
                    this@ProfileFragment.resources,
                    R.mipmap.ic_launcher
                )
                context?.let {
                    // getInstance may return null, and the ?. call then skips the share without
                    // any message to the user.
                    WechatHelper.getInstance(it, Constants.WECHAT_APPID)
                        ?.shareWith(
                            this@ProfileFragment.getString(R.string.app_name),
                            this@ProfileFragment.getString(R.string.app_slogan),
                            mMainViewModel.shareUrl.get()!!.url,
                            shareImg
                        )
                }
            }
            ShareTo.WECHAT_MOMENTS -> {
                val shareImg = BitmapFactory.decodeResource(
                    this@ProfileFragment.resources,
                    R.mipmap.ic_launcher
                )
                context?.let {
                    WechatHelper.getInstance(it, Constants.WECHAT_APPID)
                        ?.shareToMoments(
                            this@ProfileFragment.getString(R.string.app_name),
                            this@ProfileFragment.getString(R.string.app_slogan),
                            mMainViewModel.shareUrl.get()!!.url,
                            shareImg
                        )
                }
            }
            else -> {}
        }
    }

}
