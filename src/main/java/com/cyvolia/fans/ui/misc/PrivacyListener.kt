/*
 * Callback the host of the privacy dialog implements to accept or refuse consent.
 */
package com.cyvolia.fans.ui.misc

interface PrivacyListener {
    fun onAgree()
    fun onDisagree()
}
