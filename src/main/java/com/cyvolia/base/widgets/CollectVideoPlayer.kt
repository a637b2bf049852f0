package com.cyvolia.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * The collection's video player. VideoOptionBuilder sets its url and options; VideoManager
 * releases it.
 */
class CollectVideoPlayer(context: Context, attrs: AttributeSet?) : VideoView(context, attrs) {

    fun startPlayLogic() {
        start()
    }

}
