package com.telnorio.hazer.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical list that never scrolls itself: it lays out all its rows and leaves scrolling to the
 * screen that holds it.
 */
class NoScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean = false
}
