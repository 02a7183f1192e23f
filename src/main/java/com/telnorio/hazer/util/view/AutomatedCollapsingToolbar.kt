package com.telnorio.hazer.util.view

import android.annotation.SuppressLint
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.google.android.material.appbar.AppBarLayout

/**
 * Finishes a half-done collapse of the app bar: when the user lifts the finger from one of the
 * given views while the app bar is partly collapsed, it is expanded or collapsed fully, whichever
 * is nearer. The callback gets true when the app bar is expanded.
 */
@SuppressLint("ClickableViewAccessibility")
class AutomatedCollapsingToolbar(
    private val appBar: AppBarLayout,
    scrollOffsetAbleViews: List<View>,
    private val function: (shouldExpand: Boolean) -> Unit
) {
    private val TAG = AutomatedCollapsingToolbar::class.simpleName
    private var verticalOffset = 0

    init {
        appBar.addOnOffsetChangedListener { _, offset -> verticalOffset = offset }
        scrollOffsetAbleViews.forEach { view ->
            view.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                    completeCollapse()
                }
                false
            }
        }
    }

    private fun completeCollapse() {
        val range = appBar.totalScrollRange
        val collapsed = -verticalOffset
        // Fully expanded or fully collapsed: nothing to finish.
        if (range == 0 || collapsed == 0 || collapsed >= range) return
        val shouldExpand = collapsed < range / 2
        Log.i(TAG, "completeCollapse: collapsed: $collapsed of $range shouldExpand: $shouldExpand")
        appBar.setExpanded(shouldExpand, true)
        function(shouldExpand)
    }
}
