/*
 * Collects destination card owner lookups as response states whose data may be null, switching
 * each to the view model's mainDispatchers() dispatcher and passing it to
 * DestinationCardOwnerEmitter.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.DestinationBanCardFullNameEntity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class DestinationCardOwnerCollector (
    private val vm: CardTransferFragmentVM,
) : FlowCollector<ResponseState<DestinationBanCardFullNameEntity?>> {
    override suspend fun emit(value: ResponseState<DestinationBanCardFullNameEntity?>) {
        withContext(vm.coroutineDispatchers.mainDispatchers()) {
            DestinationCardOwnerEmitter(vm = vm, state = value).invoke()
        }
    }
}
