/*
 * Receives each add-card response state from a flow and, inside the view model's mainDispatchers()
 * dispatcher, hands it to AddNewHubCardEmitter, which republishes it on the view model.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.hub.HubAddCardEntity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class AddNewHubCardCollector (
    private val vm: CardTransferFragmentVM
) : FlowCollector<ResponseState<HubAddCardEntity>> {
    override suspend fun emit (value: ResponseState<HubAddCardEntity>) {
        withContext(vm.coroutineDispatchers.mainDispatchers()) {
            AddNewHubCardEmitter(vm = vm, state = value).invoke()
        }
    }
}
