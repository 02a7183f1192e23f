/*
 * Collects hub bank card list response states and, for each one, switches to the view model's
 * mainDispatchers() dispatcher before AllHubBankCardsEmitter publishes it.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class AllHubBankCardsCollector (
    private val vm: CardTransferFragmentVM
) : FlowCollector<ResponseState<List<BankCardEntity>>> {
    override suspend fun emit (value: ResponseState<List<BankCardEntity>>) {
        withContext(vm.coroutineDispatchers.mainDispatchers()) {
            AllHubBankCardsEmitter(vm, value).invoke()
        }
    }
}
