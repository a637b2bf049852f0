package com.cyvolia.base.widgets

import android.content.Context
import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView

class ICHTextViewPrice constructor(context: Context) : AppCompatTextView(context){



    /**
     * Throws if the font asset is missing at this exact path.
     */
    override fun getTypeface(): Typeface {
        return Typeface.createFromAsset(context.assets, "fonts/DIN Alternate Bold.ttf")
    }

}
