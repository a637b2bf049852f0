/*
 * View-model base that gives subclasses a page size and a repository obtained for the app's
 * package name.
 */
package com.cyvolia.base.view

import com.cyvolia.base.BaseApp
import com.cyvolia.base.model.ICHRepo
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    val PAGE_SIZE = 20

    val ichRepo = ICHRepo.getInstance(BaseApp.app.packageName)

}
