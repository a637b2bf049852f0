package com.cyvolia.fans.ui.collect

import androidx.lifecycle.LiveData

import i1.i_2
import i1.l_2

class DashboardViewModel : l_2() {

    private val _text = i_2<String>().apply {
        o("This is dashboard Fragment")
    }
    /**
     * The preset _text is exposed read-only as LiveData.
     */
    val text: LiveData<String> = _text
}
