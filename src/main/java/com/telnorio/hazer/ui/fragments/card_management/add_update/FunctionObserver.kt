/*
 * Adapts a (Any) -> Unit function into a LiveData Observer. Equality and hashCode delegate to the
 * wrapped function, so two wrappers of the same function compare as equal.
 */
package com.telnorio.hazer.ui.fragments.card_management.add_update

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter {

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any) {

        function(value)

    }

}
