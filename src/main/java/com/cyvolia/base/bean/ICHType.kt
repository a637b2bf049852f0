/*
 * Media kinds; each @SerializedName makes Gson read and write the constant as a numeric string,
 * such as "3" for AUDIO.
 */
package com.cyvolia.base.bean

import com.google.gson.annotations.SerializedName

enum class ICHType(value: Int) {
  @SerializedName("1") IMAGE(1),
  @SerializedName("2") VIDEO(2),
  @SerializedName("3") AUDIO(3),
  @SerializedName("4") MODEL_3D(4),
}
