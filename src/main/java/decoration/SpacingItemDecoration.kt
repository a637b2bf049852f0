/*
 * Gives each RecyclerView row fixed pixel insets set through the Builder: horizontalSpace on both
 * left and right, verticalSpace at the bottom and nothing on top.
 */
package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a list's rows: horizontalSpace on both sides of each row, verticalSpace below it.
 */
class SpacingItemDecoration(private val builder: Builder) : RecyclerView.ItemDecoration() {

    class Builder(val context: Context?) {
        var horizontalSpace = 0
        var verticalSpace = 0

        fun spacing(px: Int) = apply { horizontalSpace = px; verticalSpace = px }
        fun horizontalSpace(px: Int) = apply { horizontalSpace = px }
        fun verticalSpace(px: Int) = apply { verticalSpace = px }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every row gets the bottom inset, the last one included, so a verticalSpace of 8 also
        // leaves 8 px under the final row.
        outRect.set(builder.horizontalSpace, 0, builder.horizontalSpace, builder.verticalSpace)
    }
}
