/*
 * Contract for click handling and for loading data. Click has an empty default.
 */
package com.cyvolia.base.view

import android.view.View

interface Presenter: View.OnClickListener {

    override fun onClick(view: View?){}

    fun loadData(isRefresh: Boolean)


}
