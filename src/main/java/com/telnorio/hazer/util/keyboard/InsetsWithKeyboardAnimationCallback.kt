/*
 * Shifts a view along with the keyboard while the keyboard inset animation runs, by however much
 * the keyboard inset exceeds the system bar insets, and removes the shift once the animation ends.
 */
package com.telnorio.hazer.util.keyboard

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class InsetsWithKeyboardAnimationCallback(private val view: View) :
    WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {
    /**
     * Example: a keyboard bottom inset of 800 minus a navigation bar bottom inset of 48 gives 752,
     * so translationY becomes -752 and the view rises above the keyboard.
     */
    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: List<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        val imeInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.ime())
        val systemInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val insetsDiff: Insets = Insets.subtract(imeInsets, systemInsets)
        val ensureNonNegative: Insets = Insets.max(insetsDiff, Insets.NONE)
        // Translate the view horizontally and vertically to compensate for the change in insets.
        view.translationX = (ensureNonNegative.left - ensureNonNegative.right).toFloat()
        view.translationY = (ensureNonNegative.top - ensureNonNegative.bottom).toFloat()
        // Return the insets unchanged.
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        view.translationX = 0f
        view.translationY = 0f
    }
}
