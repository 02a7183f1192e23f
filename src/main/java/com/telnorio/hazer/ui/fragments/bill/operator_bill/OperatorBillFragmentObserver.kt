/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value to it. Equality and
 * hash code follow the wrapped function, so two adapters around the same function count as one
 * observer.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class OperatorBillFragmentObserver<T> internal constructor(private val function: Function1<T, Unit?>) :
    Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = this.function
    override fun onChanged(t: T) {
        this.function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter) false else getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
