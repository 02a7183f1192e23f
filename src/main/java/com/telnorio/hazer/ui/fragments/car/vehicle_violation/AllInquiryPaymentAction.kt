/*
 * No-argument callback that asks the fragment to open payment with the ALL_INQUIRY_WAGE payment
 * type.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation

import com.telnorio.hazer.core.data.source.entity.payments.PaymentType

class AllInquiryPaymentAction(
    private val fragment: CarViolationFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigateToPayment(PaymentType.ALL_INQUIRY_WAGE)
    }
}
