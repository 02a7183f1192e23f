/*
 * Adapts a one-argument function into a lifecycle Observer that passes each changed value straight
 * to it.
 */
package com.telnorio.hazer.ui.fragments.payment

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equal to any observer that is also a function adapter around an equal function, which
        // keeps equals consistent with hashCode below.
        return other is Observer<*> &&
                other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()

}
