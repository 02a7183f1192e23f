/*
 * Adds View, EditText, LoadingButton and Activity helpers for debounced clicks, keyboard control,
 * visibility changes with optional fades, and single-side padding. Both singleClick debouncers
 * share one timestamp held in the object, so a click on any view within 300 ms of the previous
 * click on any other view is dropped too. Each fade helper pairs an alpha animation with the
 * matching plain show, hide or invisible setter. The wrappers at the end forward view-as-argument
 * calls to the extension forms.
 */
package com.telnorio.hazer.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.telnorio.hazer.util.view.LoadingButton
import com.google.android.material.textfield.TextInputEditText

object ViewExtensions {

    /**
     * It is public because the public inline singleClick bodies read and write it. It starts at
     * the object's load time, so a click within 300 ms of that moment is also dropped.
     */
    var lastClickTime = System.currentTimeMillis()
    /**
     * This is the debounce window in milliseconds. A gap of exactly 300 counts as too fast because
     * the check below is strictly greater than.
     */
    val doubleClickTime = 300L

    /**
     * set click event on a View with single press
     */

    inline fun View.singleClick(crossinline callback: () -> Unit) {
        Log.d("Extension", "singleClick: ")
        setOnClickListener {
            Log.d("Extension", "singleClick: onClickListener => time : ${System.currentTimeMillis()}")
            Log.d("Extension", "singleClick: onClickListener => last click time : $lastClickTime")
            // The timestamp is refreshed after every click, suppressed ones included, so tapping
            // steadily faster than 300 ms never fires. For example, with last at 1000, a click at
            // 1200 gives 200 and is dropped; a click at 1600 then gives 400 and fires.
            val diffTime = System.currentTimeMillis() - lastClickTime

            Log.d("Extension", "singleClick: onClickListener => diff click time : $diffTime")

            if (diffTime > doubleClickTime) {
                Log.d("Extension", "singleClick: diffTime is larger than doubleClickTime, onClickListener will invoke")
                callback()
            } else {
                Log.w("Extension", "singleClick: diffTime is smaller than doubleClickTime, onClickListener will NOT invoke")
            }
            lastClickTime = System.currentTimeMillis()
        }
    }

    inline fun LoadingButton.singleClick(crossinline callback: () -> Unit) {
        Log.d("Extension", "singleClick: ")
        // This follows the same rule as the View version, attached through LoadingButton's
        // setClickListener and sharing the same lastClickTime.
        setClickListener {
            Log.d("Extension", "singleClick: onClickListener => time : ${System.currentTimeMillis()}")
            Log.d("Extension", "singleClick: onClickListener => last click time : $lastClickTime")
            val diffTime = System.currentTimeMillis() - lastClickTime

            Log.d("Extension", "singleClick: onClickListener => diff click time : $diffTime")

            if (diffTime > doubleClickTime) {
                Log.d("Extension", "singleClick: diffTime is larger than doubleClickTime, onClickListener will invoke")
                callback()
            } else {
                Log.w("Extension", "singleClick: diffTime is smaller than doubleClickTime, onClickListener will NOT invoke")
            }
            lastClickTime = System.currentTimeMillis()
        }
    }

    inline fun EditText.singleClick(crossinline callback: () -> Unit) {
        setOnTouchListener(object : View.OnTouchListener {

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // Only the finger release triggers the callback and is consumed by returning true.
                // The EditText's own touch handling still receives the other actions, but not the
                // release.
                if (event.action == MotionEvent.ACTION_UP) {
                    if (System.currentTimeMillis() - 500 > 0) {
                        callback()
                    }
                    return true
                }
                return false
            }
        })
    }

    /**
     * hide keyboard on a EditText
     */
    fun TextInputEditText.hideKeyboard() {
        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }

    fun Activity.showKeyboard() {
        // This changes only the window's soft input mode, so the keyboard is made visible whenever
        // the window gets input focus rather than being opened here for one field.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    /**
     * enable or disable clicks on the view
     */

    fun View.setViewClickable(clickable: Boolean): View {
        // Disabling also toggles isEnabled, so the view's enabled drawable state changes along
        // with clickability. The view is returned so calls can be chained.
        this.isEnabled = clickable
        this.isClickable = clickable
        this.isLongClickable = clickable
        return this
    }

    /** Show the View (set the visibility to View.VISIBLE) */
    fun View.show() = run { this.visibility = View.VISIBLE }

    /** Hide the View. (set the visibility to View.GONE) */
    fun View.hide() = run { this.visibility = View.GONE }

    /** Invisible the View (set the visibility to View.INVISIBLE) */
    fun View.invisible() = run { this.visibility = View.INVISIBLE }

    fun View.showByFadeIn() {
        // The view is shown as the animation starts, so the fade itself is visible. A view left at
        // alpha 0 by hideFadeOut or invisibleFadeOut needs this helper to become visible again,
        // because plain show() leaves alpha untouched.
        animate().alpha(1f)
            .setDuration(120L)
            .withStartAction {
                show()
            }
            .start()
    }

    fun View.hideFadeOut() {
        // The view keeps its layout space until the 120 ms fade ends, then becomes GONE with its
        // alpha left at 0.
        animate().alpha(0f)
            .setDuration(120L)
            .withEndAction {
                hide()
            }
            .start()
    }

    fun View.invisibleFadeOut() {
        animate().alpha(0f)
            .setDuration(120L)
            .withEndAction {
                invisible()
            }
            .start()
    }

    fun View.setPaddingLeft(value: Int) {
        // Each padding setter passes all four sides, keeping the other three at their current
        // values.
        this.setPadding(value, this.paddingTop, this.paddingRight, this.paddingBottom)
    }

    fun View.setPaddingTop(value: Int) {
        this.setPadding(this.paddingLeft, value, this.paddingRight, this.paddingBottom)
    }

    fun View.setPaddingRight(value: Int) {
        this.setPadding(this.paddingLeft, this.paddingTop, value, this.paddingBottom)
    }

    fun View.setPaddingBottom(value: Int) {
        this.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, value)
    }

    // The same helpers for the callers that pass the view as an argument.
    @JvmName("singleClickOn")
    inline fun singleClick(view: View, crossinline callback: () -> Unit) = view.singleClick(callback)

    /**
     * Each wrapper needs its own JvmName: a View extension in this object compiles to a method
     * taking the View as its first parameter, which would clash with a same-named function taking
     * a View argument.
     */
    @JvmName("setViewClickableOn")
    fun setViewClickable(view: View, clickable: Boolean): View = view.setViewClickable(clickable)

    @JvmName("showView")
    fun show(view: View) = view.show()

    @JvmName("hideView")
    fun hide(view: View) = view.hide()

    @JvmName("invisibleView")
    fun invisible(view: View) = view.invisible()

    @JvmName("showKeyboardOf")
    fun showKeyboard(activity: Activity) = activity.showKeyboard()

    @JvmName("hideKeyboardOf")
    fun hideKeyboard(editText: TextInputEditText) = editText.hideKeyboard()
}
