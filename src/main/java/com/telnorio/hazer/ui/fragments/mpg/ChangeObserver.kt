/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value to it. The
 * function is also exposed as the delegate, so equality and hashing follow the wrapped function
 * and not the wrapper.
 */
package com.telnorio.hazer.ui.fragments.mpg

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ChangeObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
        else
            false
    }

    /**
     * Hashes the delegate, so equal adapters also hash alike.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
