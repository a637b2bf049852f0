/*
 * Holds a fixed placeholder text in LiveData, which each observer receives as soon as it
 * subscribes.
 */
package com.cyvolia.fans.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NotificationsViewModel : ViewModel()  {
    private val _text = MutableLiveData<String>().apply { value = "This is notifications Fragment" }
    val text: LiveData<String> = _text
}
