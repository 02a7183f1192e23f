/*
 * Reads checked and unchecked drawables from the ToggleImageView styleable and starts unchecked. A
 * click flips isChecked through the two setters, then calls each listener with the new state in
 * the order they were added. The setters alone change the image and flag without calling any
 * listener.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.telnorio.hazer.R

/**
 * Image that flips between its checked and unchecked sources on each tap and tells its
 * listeners; setCheckedImage/setUncheckedImage set the state without telling them.
 */
class ToggleImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    interface OnStateChangedListener {
        fun onChecked()
        fun onUnchecked()
    }

    private val checkedSrc: Int
    private val uncheckedSrc: Int
    private val listeners = mutableListOf<OnStateChangedListener>()
    var isChecked = false
        private set

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.ToggleImageView)) {
            // A missing attribute yields 0, which setImageResource treats as no image.
            checkedSrc = getResourceId(R.styleable.ToggleImageView_src_checked, 0)
            uncheckedSrc = getResourceId(R.styleable.ToggleImageView_src_unchecked, 0)
            recycle()
        }
        setUncheckedImage()
        setOnClickListener {
            if (isChecked) setUncheckedImage() else setCheckedImage()
            // Listeners are called after the flip and read the new isChecked, so a tap on an
            // unchecked image calls onChecked.
            listeners.forEach { if (isChecked) it.onChecked() else it.onUnchecked() }
        }
    }

    fun addStateListener(listener: OnStateChangedListener) {
        listeners.add(listener)
    }

    fun setCheckedImage() {
        isChecked = true
        setImageResource(checkedSrc)
    }

    fun setUncheckedImage() {
        isChecked = false
        setImageResource(uncheckedSrc)
    }
}
