/*
 * Callback a host implements to act when the user confirms logout.
 */
package com.cyvolia.fans.ui.misc

interface LogoutListener {
    fun onLogout()
}
