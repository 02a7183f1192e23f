/*
 * Swaps the screen's colors behind a circular reveal animation. setTheme draws the root
 * container's current look into a bitmap and shows it in the optional status image view. It then
 * recolors every nested ViewGroup and runs a reveal from the center outward, calling the caller's
 * start and end callbacks. Any exception along the way is printed and the animation is skipped.
 */
package com.telnorio.hazer.ui.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.telnorio.hazer.R
import com.telnorio.hazer.extension.ViewExtensions.show

import kotlin.math.hypot

class ThemeLogic {

    companion object {
         /**
          * Shared across all instances and read by recursiveLoopChildren: true paints nested
          * ViewGroups white, false paints them dark_background.
          */
         var isDarkMode = false
         val themeChangingDuration = 2000L
    }

    private val TAG = ThemeLogic::class.simpleName

    /**
     * Sets a background only on ViewGroup children, then walks each one's own children, so leaf
     * views and the root itself keep their colors.
     */
    private fun recursiveLoopChildren(context: Context, parent: ViewGroup) {
        Log.i(TAG, "recursiveLoopChildren - isDarkMode is " + isDarkMode)

        for (i in parent.childCount - 1 downTo 0) {
            val child = parent.getChildAt(i)
            if (child is ViewGroup) {
                // try to apply the color to the child
                if(isDarkMode)
                    child.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                else
                    child.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_background))

                recursiveLoopChildren(context,child)
            }
        }
    }
    fun setTheme( rootContainer:ViewGroup,darkModeStatusImage: ImageView?,isDarkMode:Boolean,onAnimationStart:()-> Unit,onAnimationEnd:()-> Unit) {
        Log.i(TAG, "setTheme: ")

        try {
            val w: Int = rootContainer.measuredWidth
            val h: Int = rootContainer.measuredHeight

            // Uses the measured size, so the root must already have been measured; a zero width or
            // height makes createBitmap throw, which the catch below absorbs.
            val bm: Bitmap = Bitmap.createBitmap(
                rootContainer.measuredWidth,
                rootContainer.measuredHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bm)

            // This snapshot is taken before the recolor at the call below, so the status image
            // keeps the old colors while the reveal plays.
            rootContainer.draw(canvas)

            darkModeStatusImage?.let {
                darkModeStatusImage.setImageBitmap(bm)
                darkModeStatusImage.show()
            }

            // The reveal starts at the center and ends at the full diagonal; for 1080 by 1920 that
            // is about 2203, double the 1101 distance to a corner.
            val finalRadius = hypot(w.toDouble(), h.toDouble()).toFloat()

// create the circular reveal animator; the start radius is 0
            val anim = ViewAnimationUtils.createCircularReveal(rootContainer, w / 2, h / 2, 0f, finalRadius)
            anim.duration = themeChangingDuration

            anim.interpolator = CubicBezier.EASE_OUT

            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    onAnimationStart.invoke()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    onAnimationEnd.invoke()
                }
            })
            ThemeLogic().recursiveLoopChildren(rootContainer.context,rootContainer)

// start the animation
            anim.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
