/*
 * Wraps a function as a LiveData Observer and passes each changed value to it.
 */
package com.telnorio.hazer.ui.fragments.webview

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class WebViewFragmentObserver(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    /**
     * Equality and hashing follow the wrapped function, so two wrappers around the same function
     * count as one observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
