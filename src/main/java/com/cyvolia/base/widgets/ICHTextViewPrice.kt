package com.cyvolia.base.widgets

import android.content.Context
import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView

class ICHTextViewPrice constructor(context: Context) : AppCompatTextView(context){

    // The paint draws with the typeface it is given, not with what the getter returns.
    init { setTypeface(typeface) }


    /**
     * Throws if the font asset is missing at this exact path.
     */
    override fun getTypeface(): Typeface {
        return Typeface.createFromAsset(context.assets, "fonts/DIN Alternate Bold.ttf")
    }

}
