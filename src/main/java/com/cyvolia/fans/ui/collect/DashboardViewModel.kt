/*
 * Exposes a fixed placeholder string as read-only LiveData; only the private _text can change it.
 */
package com.cyvolia.fans.ui.collect

import androidx.lifecycle.LiveData

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DashboardViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        setValue("This is dashboard Fragment")
    }
    val text: LiveData<String> = _text
}
