package com.cyvolia.base.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.cyvolia.base.bean.ICHUser
import com.cyvolia.base.bean.XUser
import com.cyvolia.base.helper.log

/**
 * Usage: 数据持久化存储
        注意:任何在这里声明的常量都要在logout方法中移除
 */

object SPUtil {

    var userLive = MutableLiveData<XUser>()
    var ichUserLive = MutableLiveData<ICHUser>()

    /**
     * Must run before any ichUser or user access, because prefs is lateinit.
     */
    fun init(context: Context) {
        prefs = context.getSharedPreferences("xapp.conf", Context.MODE_PRIVATE)
    }

    fun logout() {
        ichUser = null
        user = null
    }

    /**
     * Every read parses prefs again. A missing entry parses to null and leaves ichUserLive
     * unchanged; a stored user is posted to it, so the getters may run on any thread.
     */
    var ichUser: ICHUser?
        get() {
            val persist = Gson().fromJson(prefs.getString("user_ich", ""), ICHUser::class.java)
            if (persist != null) {
                log(this@SPUtil, "userPersist is not null and return $persist")
                ichUserLive.postValue(persist)
            } else {
                log(this@SPUtil, "userPersist is null and return ${userLive.value}")
            }
            return persist
        }
        set(value) {
            // Writes use commit, so they are on disk before returning. Removal uses apply and
            // finishes in the background.
            if (value != null) {
                prefs.edit().putString("user_ich", Gson().toJson(value)).commit()
            } else {
                prefs.edit().remove("user_ich").apply()
            }
            // LiveData.value may only be set on the main thread, so these setters are main-thread
            // only.
            ichUserLive.value = value
        }

    var user: XUser?
        get() {
            val persist = Gson().fromJson(prefs.getString("user_login", ""), XUser::class.java)
            if (persist != null) {
                log(this@SPUtil, "userPersist is not null and return $persist")
                userLive.postValue(persist)
            } else {
                log(this@SPUtil, "userPersist is null and return ${userLive.value}")
            }
            return persist
        }
        set(value) {
            if (value != null) {
                prefs.edit().putString("user_login", Gson().toJson(value)).commit()
            } else {
                prefs.edit().remove("user_login").apply()
            }
            userLive.value = value
        }
    /**
     * Not persisted; every process starts with true.
     */
    var inAudit = true
    lateinit var prefs: SharedPreferences
}
