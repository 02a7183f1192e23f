/*
 * A list decoration that reserves space below each row except the last, then draws a filled
 * rectangle of that height in the reserved gap. getItemOffsets and onDraw use the same rule for
 * which rows get a line, so each line lands in space that was set aside for it.
 */
package com.telnorio.hazer.util.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a line of the given colour between the rows of a list. The thickness is in dp; the last row
 * gets no line under it.
 */
class SeparatorDecoration(
    context: Context,
    @ColorInt color: Int,
    thicknessDp: Float
) : RecyclerView.ItemDecoration() {

    /**
     * A thickness that converts to under one pixel would truncate to 0, so it is raised to 1 to
     * stay visible.
     */
    private val thickness = ScreenUtil.convertDpToPixel(thicknessDp, context).toInt().coerceAtLeast(1)
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter, this compares against -1, which is the NO_POSITION value.
        val isLast = position == (parent.adapter?.itemCount ?: 0) - 1
        // A row with no adapter position (for example, while it is animating out) gets no space,
        // just like the last row.
        outRect.set(0, 0, 0, if (position == RecyclerView.NO_POSITION || isLast) 0 else thickness)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position == lastPosition) continue
            // The line starts below the child's bottom margin, which is where the decoration
            // offset begins.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            // The line spans the list's width inside its horizontal padding.
            canvas.drawRect(
                parent.paddingLeft.toFloat(),
                top.toFloat(),
                (parent.width - parent.paddingRight).toFloat(),
                (top + thickness).toFloat(),
                paint
            )
        }
    }
}
