/*
 * Wraps a single non-null result String.
 */
package com.cyvolia.base.bean

import androidx.annotation.Keep
import com.google.gson.Gson
import java.io.Serializable

@Keep
data class ICHIdentifyStatus(val result: String) : Serializable {

    override fun toString(): String {
        // Replaces the data-class toString with Gson JSON, building a new Gson each call.
        return Gson().toJson(this)
    }

}
