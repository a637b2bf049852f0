package com.cyvolia.base.widgets

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import com.cyvolia.base.BaseApp
import kotlin.jvm.JvmStatic
import l4.c_2
import l4.i_2
import r4.j_2

class DataBindingUtils {

    companion object {

        @JvmStatic
        fun loadImage(view: ImageView, url: String?, holder: Drawable) {
            // A null or empty url shows the holder drawable without requesting any url; the app
            // context is used, not the view's.
            if (TextUtils.isEmpty(url)) {
                c_2.t(BaseApp.app)
                    .s(holder)
                    .p0(view)
            } else {
                ((c_2.t(BaseApp.app).t(url)
                    .f(j_2.a) as i_2)
                    .P(Integer.MIN_VALUE, Integer.MIN_VALUE) as i_2)
                    .Q(holder)
                    .p0(view)
            }
        }

    }

}
