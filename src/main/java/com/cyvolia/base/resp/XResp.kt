/*
 * Wraps each API reply as code, content and typed data; toString prints it as JSON.
 */
package com.cyvolia.base.resp

import com.google.gson.Gson
import java.io.Serializable

open class XResp<T>(
    val code: Int,
    val content: String,
    val data: T
) : Serializable {
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
