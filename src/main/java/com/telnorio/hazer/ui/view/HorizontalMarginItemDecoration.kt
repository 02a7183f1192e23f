package com.telnorio.hazer.ui.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R

/**
 * Gives every page of a carousel pager the same margin on both sides, so the neighbouring pages
 * moved in by the page transformer show beside the current one.
 */
class HorizontalMarginItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val horizontalMarginInPx: Int =
        context.resources.getDimensionPixelSize(R.dimen.viewpager_current_item_horizontal_margin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = horizontalMarginInPx
        outRect.left = horizontalMarginInPx
    }
}
