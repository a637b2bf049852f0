/*
 * Receives the destination chosen in a share popup; the popup dismisses itself right after calling
 * it.
 */
package com.cyvolia.fans.ui.misc

interface ShareToListener {
    fun shareTo(type: ShareTo)
}
