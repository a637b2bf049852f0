package prefs

import android.content.Context
import com.cyvolia.base.BaseApp

/**
 * Flags that stay set once put, kept in their own preferences file so that they can be read before
 * the privacy consent and before SPUtil.init.
 */
object PrefsHelper {

    private val prefs get() = BaseApp.app.getSharedPreferences("app.flags", Context.MODE_PRIVATE)

    fun get(key: String): Boolean = prefs.getBoolean(key, false)

    fun put(key: String) {
        prefs.edit().putBoolean(key, true).commit()
    }
}
