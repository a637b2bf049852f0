/*
 * Callback that UnregisterWarningPopup invokes when the user confirms; SettingActivity implements
 * it.
 */
package com.cyvolia.fans.ui.misc

interface UnregisterListener{
    fun onUnregister()
}
