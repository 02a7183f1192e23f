/*
 * Forwards every bank-card response state into the view model's _updateCard flow, running that
 * emit on the dispatcher returned by mainDispatchers().
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class UpdateCardCollector(
    val viewModel: CardTransferPDPFragmentVM,
) :
    FlowCollector<ResponseState<BankCardEntity>> {
    override suspend fun emit(value: ResponseState<BankCardEntity>) {
        // withContext suspends this collector until the _updateCard emit completes on that
        // dispatcher.
        withContext(viewModel.coroutineDispatchers.mainDispatchers()) {
            viewModel._updateCard.emit(value)
        }
    }
}
