/*
 * Forwards each hub card inquiry state from an upstream flow into the view model's _verifyHubCard
 * flow, switching to the main dispatcher before emitting and logging each value under the view
 * model's tag.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.hub.HubCardInquiryEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class InquiryHubCardCollector(
    val vm: CardTransferFragmentVM
) : FlowCollector<ResponseState<HubCardInquiryEntity?>> {

    override suspend fun emit(value: ResponseState<HubCardInquiryEntity?>) {
        withContext(vm.coroutineDispatchers.mainDispatchers()) {
            vm._verifyHubCard.emit(value)
            Log.i(vm.TAG, "_verifyHubCard emitted -> $value")
        }
    }
}
