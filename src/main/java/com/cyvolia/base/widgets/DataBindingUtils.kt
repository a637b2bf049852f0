package com.cyvolia.base.widgets

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import com.cyvolia.base.BaseApp
import kotlin.jvm.JvmStatic
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class DataBindingUtils {

    companion object {

        @JvmStatic
        fun loadImage(view: ImageView, url: String?, holder: Drawable) {
            // A null or empty url shows the holder drawable without requesting any url; the app
            // context is used, not the view's.
            if (TextUtils.isEmpty(url)) {
                Glide.with(BaseApp.app)
                    .load(holder)
                    .into(view)
            } else {
                Glide.with(BaseApp.app).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .placeholder(holder)
                    .into(view)
            }
        }

    }

}
