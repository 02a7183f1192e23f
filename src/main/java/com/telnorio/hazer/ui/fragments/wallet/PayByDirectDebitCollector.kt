/*
 * Forwards every payment state from the pay flow, unchanged, to the view model's
 * _directDebitPayment. The pay flow is not collected further until each emit returns.
 */
package com.telnorio.hazer.ui.fragments.wallet

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitPaymentEntity

import kotlinx.coroutines.flow.FlowCollector

class PayByDirectDebitCollector(
    private val viewModel: WalletIncreaseFragmentVM,
) : FlowCollector<ResponseState<DirectDebitPaymentEntity>> {

    override suspend fun emit(value: ResponseState<DirectDebitPaymentEntity>) {
        viewModel._directDebitPayment.emit(value)
    }

}
