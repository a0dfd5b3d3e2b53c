/*
 * Draws a solid horizontal bar under each attached RecyclerView child, using the given color
 * resource and the divider height dimension as thickness. getItemOffsets reserves that thickness
 * below every item and onDraw paints into the reserved strip, so both read the same paint stroke
 * width.
 */
package uk.co.peldaria.booksummary.aistoryteller.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.booksummary.aistoryteller.R.dimen as ResourceDimens

/**
 * Custom ItemDecoration to draw a divider between RecyclerView items.
 */
class DividerDecoration(context: Context, color: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        // The constructor's color is a resource ID resolved here, not a packed color int.
        this.color = ContextCompat.getColor(context, color)
        strokeWidth =
            context.resources.getDimension(ResourceDimens.DIVIDER_HEIGHT)
    }

    /**
     * Sets offsets for items to leave space for dividers.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The stroke width is cut to an int, so a 1.5 px dimension reserves 1 px.
        outRect.set(0, 0, 0, paint.strokeWidth.toInt())
    }

    /**
     * Draws dividers between RecyclerView items.
     */
    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The bar spans the parent's width inside its left and right padding.
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // Iterate through all child views to draw dividers
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params =
                child.layoutParams as RecyclerView.LayoutParams
            // With no bottom margin, the bar begins at the child's bottom edge and fills exactly
            // the strip reserved by getItemOffsets.
            val top = child.bottom + params.bottomMargin
            val bottom = top + paint.strokeWidth.toInt()
            c.drawRect(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat(),
                paint
            )
        }
    }
}
