/*
 * Marks a violation item as in payment by setting inPaymentProgress to true; it never clears the
 * flag.
 */
package com.telnorio.hazer.ui.fragments.car.details

import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity

internal object InPaymentProgressSetter : (ViolationAllDetailsEntity) -> Unit {
    override fun invoke(it: ViolationAllDetailsEntity) {
        it.inPaymentProgress = true
    }
}
