/*
 * RecyclerView smooth scroller whose speed scales with screen density, logging each computed speed
 * under the fragment's TAG.
 */
package com.telnorio.hazer.ui.fragments.payment

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import androidx.recyclerview.widget.LinearSmoothScroller
import kotlin.math.max

class MySmoothScroller(
    private val fragment: PaymentFragment,
    context: Context
) : LinearSmoothScroller(context) {

    // Milliseconds per pixel, never below 0.7 so the scroll stays slow enough to follow
    override fun calculateSpeedPerPixel(
        displayMetrics: DisplayMetrics
    ): Float {
        // For example, 480 dpi gives about 1.04 ms per pixel and 160 dpi gives 3.125, while 800
        // dpi gives 0.625, which is then lifted.
        val calculatedSpeed = 500f / displayMetrics.densityDpi
        Log.i(fragment.TAG, "calculateSpeedPerPixel: calculatedSpeed: $calculatedSpeed")
        return max(0.7f, calculatedSpeed)
    }
}
