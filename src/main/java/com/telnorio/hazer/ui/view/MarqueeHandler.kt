/*
 * Turns on a scrolling marquee for a TextView only when its text is wider than the view, and turns
 * it off otherwise. The check runs as a Runnable posted to the view's queue, so it measures after
 * layout. startMarquee posts it unless a marquee is already on, and stopMarquee clears the flag
 * and removes any pending post.
 */
package com.telnorio.hazer.ui.view

import android.text.TextUtils
import android.util.Log
import android.view.ViewTreeObserver
import android.widget.TextView

class MarqueeHandler(private val textView: TextView) : Runnable {
    private val TAG: String = "MarqueeHandler"
    private val marqueeRepeatLimit = -1
    private var isRunning = false

    override fun run() {
        val textViewTextWidth = textView.paint.measureText(textView.text.toString())
        // Compares the view's laid-out width with the text's pixel width, measured with the view's
        // own Paint.
        if (textView.width < textViewTextWidth) {
            textView.isSelected = true
            textView.isSingleLine = true
            textView.setSingleLine()
            textView.setHorizontallyScrolling(true)
            textView.ellipsize = TextUtils.TruncateAt.MARQUEE
            textView.marqueeRepeatLimit = marqueeRepeatLimit
            textView.requestFocus()
            isRunning = true

            // Reapplies the marquee settings once after the next layout pass.
            val viewTreeObserver = textView.viewTreeObserver
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val params = textView.layoutParams
                    // Shrinking the width by one pixel forces another layout, after which the
                    // marquee settings are applied again; the listener removes itself so this
                    // happens once.
                    params.width = textView.measuredWidth - 1
                    textView.layoutParams = params
                    textView.isSelected = true
                    textView.ellipsize = TextUtils.TruncateAt.MARQUEE
                    textView.isSingleLine = true
                    textView.marqueeRepeatLimit = -1
                    textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        } else {
            textView.isSelected = false
            textView.isSingleLine = false
            textView.ellipsize = null
            textView.requestFocus()
            isRunning = false
        }
    }

    fun startMarquee() {
        Log.i(TAG, "startMarquee: ")
        if (!isRunning) textView.post(this)
    }

    fun stopMarquee() {
        Log.i(TAG, "stopMarquee: $isRunning")
        isRunning = false
        textView.removeCallbacks(this)
    }

}
