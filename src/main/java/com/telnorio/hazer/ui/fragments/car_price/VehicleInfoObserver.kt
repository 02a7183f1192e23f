/*
 * Turns a plain function into a lifecycle Observer whose equality and hash follow the wrapped
 * function, so two wrappers around the same function compare equal and hash alike.
 */
package com.telnorio.hazer.ui.fragments.car_price

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class VehicleInfoObserver(private val function: (Any?) -> Unit)
    : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) { function.invoke(p0) }
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }
    override fun hashCode() = functionDelegate.hashCode()
}
