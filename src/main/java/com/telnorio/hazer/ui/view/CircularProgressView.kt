/*
 * Draws a ring: a full track in the stroke colour, then a coloured arc starting at the top whose
 * sweep is progress percent of 360 degrees. Setting progress clamps the value and redraws.
 * setTextView only colours two labels to match the ring.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R

/**
 * Ring whose coloured arc covers progress percent (0..100) of a grey track; setTextView gives the
 * two legend texts the colours of the track (total) and the arc (remaining).
 */
class CircularProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val trackColor = ContextCompat.getColor(context, R.color.stroke_Color)
    private val progressColor = ContextCompat.getColor(context, R.color.green_persian)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        // A 12 dp stroke converted to pixels for the screen's density.
        strokeWidth = 12 * resources.displayMetrics.density
    }
    private val oval = RectF()

    var progress: Float = 0f
        set(value) {
            // Example: 150 becomes 100 and -5 becomes 0; each assignment triggers a redraw.
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    fun setTextView(textViewTotal: TextView, textViewRemain: TextView) {
        textViewTotal.setTextColor(trackColor)
        textViewRemain.setTextColor(progressColor)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the stroke keeps the round-capped stroke inside the view's bounds.
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        paint.color = trackColor
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = progressColor
        // -90 degrees starts at 12 o'clock, and the sweep runs clockwise. Example: progress 25
        // gives a 90-degree sweep ending at 3 o'clock.
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, paint)
    }
}
