/*
 * The suspending invoke collects the view model's calculate flow with a CalculateCollector bound
 * to the fragment.
 */
package com.telnorio.hazer.ui.fragments.payment

class CalculateObserver(
    private val paymentFragment: PaymentFragment
) {
    suspend operator fun invoke() {
        paymentFragment.viewModel.calculate.collect(CalculateCollector(paymentFragment))
    }
}
