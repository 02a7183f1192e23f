/*
 * Builds a direct debit pay request from the id, the amount and the view model's current order
 * type, then collects the payment flow into the view model.
 */
package com.telnorio.hazer.ui.fragments.payment

import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitPayRequestModel

internal class PayByDirectDebitRequest(
    private val id: String,
    private val amount: Long,
    private val viewModel: PaymentFragmentViewModel,
) {
    suspend fun run() {
        DirectDebitPayRequestModel(
            id,
            amount,
            viewModel.orderType
        ).let {
            viewModel.directDebitPaymentUseCase.pay(it)
                .collect(PayByDirectDebitCollector(viewModel))
        }
    }
}
