/*
 * Extension functions that start activities from a fragment, an activity or a dialog, and swap
 * fragments inside the nav_host_fragment container. The three navigateToActivity variants share
 * one rule. When login is true and SPUtil.user is null, they start LoginActivity instead, and the
 * target is dropped rather than queued. Otherwise any Serializable is attached under
 * Constants.KEY_EXTRA, so the receiving screen reads it back with that key.
 */
package com.cyvolia.fans.helper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import com.cyvolia.base.model.Constants
import com.cyvolia.base.utils.SPUtil
import com.cyvolia.fans.R
import com.cyvolia.fans.ui.profile.LoginActivity
import java.io.Serializable

/**
 * Fragment 导航
 * */
fun Fragment.navigateToActivity(c: Class<*>, login: Boolean, serializable: Serializable? = null) {
    if (login && SPUtil.user == null) {
        startActivity(Intent(context, LoginActivity::class.java))
        return
    }
    val intent = Intent()
    serializable?.also {
        val bundle = Bundle()
        bundle.putSerializable(Constants.KEY_EXTRA, serializable)
        intent.putExtras(bundle)
    }
    activity?.also { intent.setClass(it, c) }
    startActivity(intent)
}

/**
 * 切换 Fragment
 * */
fun AppCompatActivity.switchFragment(current: Fragment?, targetFg: Fragment, tag: String? = null) {
    val ft = supportFragmentManager.beginTransaction()
    // The current fragment is hidden rather than removed, so it stays in the manager for a later
    // switch back.
    current?.also { ft.hide(it) }
    // A fragment that is already added is only shown again, which keeps its view and state and
    // never adds it twice.
    if (!targetFg.isAdded) {
        ft.add(R.id.nav_host_fragment, targetFg, tag)
    }
    ft.show(targetFg)
    // commit is applied later on the main thread, and it throws if called after the activity has
    // saved its state.
    ft.commit()
}

/**
 * Activity 导航
 * */
fun Activity.navigateToActivity(c: Class<*>, login: Boolean, serializable: Serializable? = null) {
    if (login && SPUtil.user == null) {
        startActivity(Intent(this, LoginActivity::class.java))
        return
    }
    val intent = Intent()
    serializable?.also {
        val bundle = Bundle()
        bundle.putSerializable(Constants.KEY_EXTRA, serializable)
        intent.putExtras(bundle)
    }
    intent.setClass(this, c)
    startActivity(intent)
}

fun AppCompatDialog.navigateToActivity(c: Class<*>, login: Boolean, serializable: Serializable? = null) {
    // The dialog's context wraps the activity that shows it, so it starts activities as that one does.
    if (login && SPUtil.user == null) {
        context.startActivity(Intent(context, LoginActivity::class.java))
        return
    }
    // The extra goes straight onto the Intent here, which lands it in the same extras bundle the
    // other variants fill through putExtras.
    val intent = Intent(context, c)
    serializable?.also { intent.putExtra(Constants.KEY_EXTRA, it) }
    context.startActivity(intent)
}
