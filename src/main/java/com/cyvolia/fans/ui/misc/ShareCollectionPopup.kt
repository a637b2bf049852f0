/*
 * Declares an empty class that has no members or behavior.
 */
package com.cyvolia.fans.ui.misc

class ShareCollectionPopup
