/*
 * Describes one settings menu entry with an id, text and an optional icon; the companion constants
 * supply the ids.
 */
package com.cyvolia.base.bean

import android.graphics.drawable.Drawable

data class SettingMenu(
    val id: Int,
    val name: String,
    val desc: String,
    val icon: Drawable?,
) {
    /**
     * The ids fall in three consecutive runs, 16–20, 33–36 and 49–51, so every constant is
     * distinct.
     */
    companion object {
        const val PROMOTE = 16
        const val SHARE = 17
        const val SERVICE = 18
        const val ABOUT = 19
        const val SETTING = 20

        const val SECURITY = 33
        const val NOTIFICATION = 34
        const val GENERAL = 35
        const val UNREGISTER = 36

        const val UPGRADE = 49
        const val TERM_OF_USE = 50
        const val PRIVACY = 51
    }
}
