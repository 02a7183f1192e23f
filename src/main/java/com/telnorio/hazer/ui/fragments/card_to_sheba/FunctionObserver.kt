package com.telnorio.hazer.ui.fragments.card_to_sheba

import androidx.lifecycle.Observer

/**
 * Adapts a function to an [Observer]; equality follows the wrapped function.
 */
private class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T> {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Two wrappers around the same function instance compare equal, so removing an observer by a
     * fresh wrapper finds the registered one.
     */
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()

}
