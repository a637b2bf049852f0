/*
 * Fixed set of three payment choices; lacking @SerializedName, Gson maps each by its constant
 * name.
 */
package com.cyvolia.base.bean

enum class ICHPayMethod {
    WECHAT,
    ALIPAY,
    WITH_BONUS,
}
