package com.telnorio.hazer.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.telnorio.hazer.R

/**
 * Check box image with a partly-selected state (IDLE) and two locked states; toggle() moves an
 * unlocked box between CHECKED and UNCHECKED (IDLE goes to CHECKED) and reports the new state.
 */
class MultiStateToggleImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    enum class State { CHECKED, UNCHECKED, CHECKED_DISABLE, UNCHECKED_DISABLE, IDLE }

    var state: State = State.UNCHECKED
        private set
    private var onStateChanged: ((State) -> Unit)? = null

    init {
        setState(State.UNCHECKED)
    }

    fun setOnStateChangedListener(listener: (State) -> Unit) {
        onStateChanged = listener
    }

    /** Shows the given state without reporting it. */
    fun setState(newState: State) {
        state = newState
        setImageResource(
            when (newState) {
                State.CHECKED -> R.drawable.ic_green_circle_tick
                State.CHECKED_DISABLE -> R.drawable.ic_circle_green_no_active
                State.IDLE -> R.drawable.ic_circle_green
                State.UNCHECKED, State.UNCHECKED_DISABLE -> R.drawable.ic_circle_gray_stroke
            }
        )
        isEnabled = newState != State.CHECKED_DISABLE && newState != State.UNCHECKED_DISABLE
        alpha = if (isEnabled) 1f else 0.5f
    }

    fun toggle() {
        val next = when (state) {
            State.CHECKED -> State.UNCHECKED
            State.UNCHECKED, State.IDLE -> State.CHECKED
            else -> return
        }
        setState(next)
        onStateChanged?.invoke(next)
    }
}
