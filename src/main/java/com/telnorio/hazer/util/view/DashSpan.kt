package com.telnorio.hazer.util.view

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Draws the character it covers followed by [separator]; the card number groups of four get it
 * on their last digit, so the text itself holds digits only.
 */
open class SeparatorSpan(private val separator: String) : ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + paint.measureText(separator)).toInt()

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        canvas.drawText(separator, x + paint.measureText(text, start, end), y.toFloat(), paint)
    }
}

class DashSpan : SeparatorSpan("-")

class SpaceSpan : SeparatorSpan(" ")
