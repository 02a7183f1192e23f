/*
 * Provides a LinearLayoutManager, vertical by default, whose smooth scroll brings the target item
 * to the start edge of the list instead of stopping once the item is visible.
 */
package com.telnorio.hazer.util

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManagerWithSmoothScroller : LinearLayoutManager {
    constructor(mContext: Context) : super(mContext, VERTICAL, false)
    constructor(
        mContext: Context, orientation: Int,
        reverseLayout: Boolean
    ) : super(mContext, orientation, reverseLayout)

    private class TopSnappedSmoothScroller(mContext: Context?) : LinearSmoothScroller(mContext) {
        var mContext:Context? = mContext;
        // SNAP_TO_START lines up the target's top with the top of the list.
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            // It asks the attached layout manager, so its orientation and layout direction apply.
            return (layoutManager as? RecyclerView.SmoothScroller.ScrollVectorProvider)
                ?.computeScrollVectorForPosition(targetPosition)
        }
    }


    /**
     * The super call starts the stock smooth scroll. Starting the snapped scroller right after
     * replaces it, because startSmoothScroll stops any smooth scroller that is already running.
     */
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        super.smoothScrollToPosition(recyclerView, state, position)
        val smoothScroller = TopSnappedSmoothScroller(recyclerView?.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)


    }
}
