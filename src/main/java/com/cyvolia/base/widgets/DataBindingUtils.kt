/*
 * Static image-loading helper that Java code and binding adapters can call directly on the class.
 */
package com.cyvolia.base.widgets

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import com.cyvolia.base.BaseApp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target

class DataBindingUtils {

    companion object {

        /**
         * An empty or null url shows holder. Otherwise the url is loaded at its original size,
         * cached on disk, with holder displayed until it arrives.
         */
        @JvmStatic
        fun loadImage(view: ImageView, url: String?, holder: Drawable) {
            if (TextUtils.isEmpty(url)) {
                // Uses the application for Glide, so the request follows the application's
                // lifecycle, not the screen's.
                Glide.with(BaseApp.app)
                    .load(holder)
                    .into(view)
            } else {
                Glide.with(BaseApp.app).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .placeholder(holder)
                    .into(view)
            }
        }

    }

}
