/*
 * Builds the fixed menu lists for the profile, settings and about screens. Each entry pairs a
 * SettingMenu type constant with a label, an empty third field and an icon. Every call to a
 * companion function creates a new ArrayList with fresh drawables, so a caller can change its list
 * without affecting later calls. Icons are loaded through BaseApp.app when the function runs.
 */
package com.cyvolia.fans.helper

import com.cyvolia.base.BaseApp
import com.cyvolia.base.bean.SettingMenu
import com.cyvolia.base.helper.getDrawable
import com.cyvolia.fans.R

class SettingMenuHelper {

    companion object {

        /**
         * Returns five entries in the order PROMOTE, SERVICE, ABOUT, SHARE, SETTING.
         */
        fun getProfileMenus(): ArrayList<SettingMenu> = arrayListOf(
            SettingMenu(
                SettingMenu.PROMOTE,
                "推广活动",
                "",
                getDrawable(BaseApp.app, R.drawable.icon_my_promote)
            ),
            SettingMenu(
                SettingMenu.SERVICE,
                "在线客服",
                "",
                getDrawable(BaseApp.app, R.drawable.icon_my_service)
            ),
            SettingMenu(
                SettingMenu.ABOUT,
                "关于我们",
                "",
                getDrawable(BaseApp.app, R.drawable.icon_my_about)
            ),
            SettingMenu(
                SettingMenu.SHARE,
                "分享好友",
                "",
                getDrawable(BaseApp.app, R.drawable.icon_my_share)
            ),
            SettingMenu(
                SettingMenu.SETTING,
                "更多设置",
                "",
                getDrawable(BaseApp.app, R.drawable.icon_my_settings)
            ),
        )

        /**
         * Holds the same TERM_OF_USE and PRIVACY entries as getAboutMenus, followed by UNREGISTER,
         * in three entries.
         */
        fun getSettingMenus(): ArrayList<SettingMenu> = arrayListOf(
            SettingMenu(
                SettingMenu.TERM_OF_USE,
                "用户协议",
                "",
                getDrawable(BaseApp.app, R.drawable.icon_term_of_use)
            ),
            SettingMenu(
                SettingMenu.PRIVACY,
                "隐私政策",
                "",
                getDrawable(BaseApp.app, R.drawable.icon_privacy)
            ),
            SettingMenu(
                SettingMenu.UNREGISTER,
                "注销账号",
                "",
                getDrawable(BaseApp.app, R.drawable.icon_setting_logout)
            )
        )

        /**
         * Returns only the two agreement entries, which are also the first two settings entries.
         */
        fun getAboutMenus(): ArrayList<SettingMenu> = arrayListOf(
            SettingMenu(
                SettingMenu.TERM_OF_USE,
                "用户协议",
                "",
                getDrawable(BaseApp.app, R.drawable.icon_term_of_use)
            ),
            SettingMenu(
                SettingMenu.PRIVACY,
                "隐私政策",
                "",
                getDrawable(BaseApp.app, R.drawable.icon_privacy)
            )
        )

    }

}
