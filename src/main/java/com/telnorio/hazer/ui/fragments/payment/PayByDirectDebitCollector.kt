/*
 * Sends every direct debit payment state straight into the view model's payment stream, without
 * logging or switching dispatcher, so the emit runs in the collecting coroutine's context.
 */
package com.telnorio.hazer.ui.fragments.payment

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitPaymentEntity
import kotlinx.coroutines.flow.FlowCollector

internal class PayByDirectDebitCollector(
    private val viewModel: PaymentFragmentViewModel,
) :
    FlowCollector<ResponseState<DirectDebitPaymentEntity>> {
    override suspend fun emit(result: ResponseState<DirectDebitPaymentEntity>) {
        viewModel._directDebitPayment.emit(result)
    }
}
