/*
 * Pads a view by the window insets, but holds back the keyboard inset while a keyboard animation
 * runs and applies it once that animation ends. onPrepare raises differedInsets for keyboard
 * animations. onApplyWindowInsets stores the latest view and insets, and pads by the system bars
 * alone while the flag is up. onEnd clears the flag and re-dispatches the stored insets, so the
 * keyboard padding arrives in one step.
 */
package com.telnorio.hazer.util.keyboard

import android.os.Build
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class InsetsWithKeyboardCallback(window: Window) :
    WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE), OnApplyWindowInsetsListener {
    private var differedInsets: Boolean = false
    private var lastWindowInsetsCompat: WindowInsetsCompat? = null
    private var view: View? = null
    private val TAG = InsetsWithKeyboardCallback::class.simpleName

    init {
        Log.v(TAG, "init")
        // Lets the window draw behind the system bars so the insets reach this listener. Up to API
        // 29, the keyboard is also set to resize the window.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        Log.v(TAG, "onPrepare")
        if ((animation.typeMask and WindowInsetsCompat.Type.ime()) != 0) {
            differedInsets = true
        }
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: List<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        Log.v(TAG, "onProgress")
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        Log.v(TAG, "onEnd")
        if (differedInsets && (animation.typeMask and WindowInsetsCompat.Type.ime()) != 0) {
            differedInsets = false
        }
        // Does nothing until onApplyWindowInsets has stored a view and insets. The re-dispatch
        // runs after every animation ends, not only keyboard ones.
        view?.let { v ->
            lastWindowInsetsCompat?.let { i ->
                ViewCompat.dispatchApplyWindowInsets(v, i)
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        Log.v(TAG, "onApplyWindowInsets")
        view = v
        lastWindowInsetsCompat = insets
        // While an IME animation is running, only the system bars are applied;
        // the IME inset is applied again once the animation has ended.
        val types: Int =
            if (differedInsets) WindowInsetsCompat.Type.systemBars() else WindowInsetsCompat.Type.systemBars() + WindowInsetsCompat.Type.ime()
        val typeInsets: Insets = insets.getInsets(types)
        // Offset your content with the sum of all insets.
        v.setPadding(
            typeInsets.left,
            typeInsets.top,
            typeInsets.right,
            typeInsets.bottom
        )
        // Consuming the insets stops them from reaching child views, so only this view's padding
        // accounts for them.
        return WindowInsetsCompat.CONSUMED
    }
}
