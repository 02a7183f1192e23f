/*
 * Collects hub card list states and runs each one through HubCardsStateHandler on the view model's
 * mainDispatchers() dispatcher.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class HubCardsCollector (
    private val vm                 : CardTransferFragmentVM,
    private val refreshHubCards    : Boolean
) : FlowCollector<ResponseState<List<BankCardEntity>>> {
    override suspend fun emit(value: ResponseState<List<BankCardEntity>>) {
        withContext(vm.coroutineDispatchers.mainDispatchers()) {
            HubCardsStateHandler(
                state = value,
                vm = vm,
                refreshHubCards = refreshHubCards
            ).invoke()
        }
    }
}
