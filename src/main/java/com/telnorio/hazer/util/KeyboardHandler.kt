/*
 * Detects the soft keyboard opening and closing for a fragment by comparing the root view height
 * with the visible window frame on each layout pass. The handler adds itself as a lifecycle
 * observer when built. It attaches the global layout listener in onStart and removes it in onStop,
 * so detection runs only while the fragment is started. The callback fires only when the computed
 * state differs from the last one recorded, not on every layout.
 */
package com.telnorio.hazer.util

import android.graphics.Rect
import android.util.Log
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class KeyboardHandler(
    private val fragment: Fragment,
    callBack: (isOpen: Boolean) -> Unit
) : DefaultLifecycleObserver {
    private val TAG = KeyboardHandler::class.simpleName
    private var isKeyboardOpen = false
    /**
     * Starts as closed, so a first layout with the keyboard hidden reports nothing.
     */
    private var isKeyboardOpenLastState = false

    init {
        fragment.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        Log.i(TAG, "onStart: ")
        super.onStart(owner)
        // The view may be null here, and then no listener is attached for this start.
        fragment.view?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    override fun onStop(owner: LifecycleOwner) {
        Log.i(TAG, "onStop: ")
        super.onStop(owner)
        fragment.view?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val view = fragment.view
        val lifecycle = fragment.lifecycle
        if (view == null) {
            Log.d(TAG, "view or lifecycle is null: ")
            return@OnGlobalLayoutListener
        }

        Log.i(
            TAG,
            "onGlobalLayout: ======================================================================================================"
        )
        val r = Rect()
        //r will be populated with the coordinates of your view that area still visible.
        view.getWindowVisibleDisplayFrame(r)
        val statusBarHeight: Int = r.top
        Log.i(TAG, "onGlobalLayout: statusBarHeight => $statusBarHeight")


        val focusedViewRect = Rect()
        // heightDiff is the part of the root view that the visible frame does not cover. For
        // example, with a root of 2000 px and a frame from 60 to 1200, heightDiff is 2000 - 1140 =
        // 860, which is above 500, so the keyboard counts as open.
        val heightDiff: Int = view.rootView.height - (r.bottom - r.top)
        val focusedView = fragment.requireActivity().currentFocus
        if (focusedView != null) {
            Log.i(TAG, "onGlobalLayout: focusedView is not null => ${focusedView.id}")
            focusedView.getWindowVisibleDisplayFrame(focusedViewRect)
            val focusedViewHeight = focusedView.height
            Log.i(TAG, "onGlobalLayout: focusedViewHeight => $focusedViewHeight")
            val locationWin = IntArray(2)
            focusedView.getLocationInWindow(locationWin)
            val focusedViewY = locationWin[1]
            Log.i(TAG, "onGlobalLayout: focusedViewY => $focusedViewY")
        }


        if (heightDiff > view.rootView.height * 0.25) {
            // if more than 25% of the screen, its probably a keyboard...
            Log.i(TAG, "onGlobalLayout: keyboard opened")

            isKeyboardOpen = true
        } else {
            Log.i(TAG, "onGlobalLayout: keyboard closed")
            isKeyboardOpen = false
        }


        // This skips repeated layouts with the same state, so the callback sees only transitions.
        if (isKeyboardOpen == isKeyboardOpenLastState) return@OnGlobalLayoutListener
        // If the state changes while the fragment is below STARTED, it is still recorded below and
        // is therefore never reported later.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            callBack.invoke(isKeyboardOpen)
        }

        isKeyboardOpenLastState = isKeyboardOpen
    }
}
