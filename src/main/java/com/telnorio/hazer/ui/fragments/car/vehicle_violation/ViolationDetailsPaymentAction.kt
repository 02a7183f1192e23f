package com.telnorio.hazer.ui.fragments.car.vehicle_violation

import com.telnorio.hazer.core.data.source.entity.payments.PaymentType

/**
 * Callback that starts payment with the violation-details wage type.
 */
class ViolationDetailsPaymentAction(
    private val fragment: CarViolationFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigateToPayment(PaymentType.VIOLATION_DETAILS_WAGE)
    }
}
