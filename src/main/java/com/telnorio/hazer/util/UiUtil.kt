/*
 * Extension helpers that scroll a RecyclerView or AbsListView and test whether a view overlaps the
 * screen. The scroll helpers work through the views' own scroll calls. Some steps are deferred
 * with post or postDelayed so they run later on the view's message queue.
 */
package com.telnorio.hazer.util

import android.app.Activity
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.widget.AbsListView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        // Ignores dx and always asks the parent for the time to cover 3000 pixels, so scroll
        // timing no longer depends on the distance passed in.
        override fun calculateTimeForScrolling(dx: Int): Int {
            return super.calculateTimeForScrolling(3000)
        }
    }
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}


/**
 * Returns false for a null or non-shown view. Otherwise the view's global visible rect must
 * overlap a rect from the origin to the screen width and height given by DeviceUtils.
 */
fun isVisible(view: View?, activity: Activity): Boolean {
    Log.d("UiUtil", "isVisible: ")
    if (view == null) {
        return false
    }
    if (!view.isShown) {
        return false
    }
    val actualPosition = Rect()
    view.getGlobalVisibleRect(actualPosition)
    val screen = Rect(0, 0, DeviceUtils.getScreenWidth(activity), DeviceUtils.getScreenHeight(activity))
    return actualPosition.intersect(screen)
}

/**
 * Smooth-scrolls first, then after duration milliseconds jumps with setSelection. It then posts a
 * final smooth scroll so the item settles at the top with zero offset.
 */
fun AbsListView.scrollToIndex(index: Int, duration: Int = 150) {
    smoothScrollToPositionFromTop(index, 0, duration)
    postDelayed(
        {
            setSelection(index) // instant jump to the index
            post {
                smoothScrollToPositionFromTop(index, 0, duration) // smooth scroll to selected index
            }
        },
        duration.toLong(),
    )
}

fun RecyclerView?.perfectScroll(
    size: Int,
    up: Boolean = true,
    smooth: Boolean = true
){
    this?.apply {
        // Example: with size 50 and up false, newSize is 40, so the list jumps to index 39 and
        // then smooth-scrolls to 49. With up true it jumps to 9 and then smooth-scrolls to 0.
        // Lists of 10 or fewer items smooth-scroll the whole way, and a size of zero or less does
        // nothing.
        if(size > 0) {
            if(smooth) {
                val firstPosition = 0
                val minDirectScroll = 10
                if (size > minDirectScroll){
                    val newSize = if (up) minDirectScroll else size - minDirectScroll
                    scrollToPosition(newSize - 1)
                    // It then smooth-scrolls the rest of the way to the first or the last item.
                    smoothScrollToPosition(if(up) firstPosition else size - 1)
                }else{
                    smoothScrollToPosition(if(up) firstPosition else size - 1)
                }
            }else{
                scrollToPosition(if(up) 0 else size - 1)
            }
        }
    }
}
