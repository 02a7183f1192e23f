/*
 * Converts between dp and pixels using the density values of the given context's resources, and
 * reports the display size in pixels.
 */
package com.telnorio.hazer.util.view

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log

object ScreenUtil {

    private val TAG = ScreenUtil::class.java.simpleName

    fun convertDpToPixel(dp: Float, context: Context): Float {
        Log.d(TAG, "convertDpToPixel: ")
        // densityDpi / DENSITY_DEFAULT (160) is the scale, e.g. 10dp at 480dpi gives 30px.
        return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    fun pxFromDp(context: Context, dp: Float): Int {
        // Truncates toward zero, e.g. 10dp at density 2.625 gives 26.
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    fun convertPixelsToDp(px: Float, context: Context): Float {
        Log.d(TAG, "convertPixelsToDp: ")
        return px / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    fun getDeviceWidth(context: Context): Int {
        val display = context.resources.displayMetrics
        return display.widthPixels
    }

    fun getDeviceHeight(context: Context): Int {
        val display = context.resources.displayMetrics
        return display.heightPixels
    }
}
