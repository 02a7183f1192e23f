/*
 * Collects the view model's calculateForConfirmation flow into a
 * CalculateForConfirmationCollector, and invoke suspends for as long as that collection runs.
 */
package com.telnorio.hazer.ui.fragments.payment

class CalculateForConfirmationObserver(
    private val paymentFragment: PaymentFragment
) {
    suspend operator fun invoke() {
        paymentFragment.viewModel.calculateForConfirmation.collect(
            CalculateForConfirmationCollector(
                paymentFragment
            )
        )
    }
}
