package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Forwards each blocking announcement result, whose data may be null, into the view model's flow
 * on the main dispatcher.
 */
internal class CardBlockingAnnouncementCollector(
    private val vm: EwanoCardManagementVM
) : FlowCollector<ResponseState<Any?>> {
    override suspend fun emit(value: ResponseState<Any?>) {
        withContext(vm.coroutineDispatchers.mainDispatchers()) {
            vm._cardBlockingAnnouncementFlow.emit(value)

            Log.i(vm.TAG, "cardBlockingAnnouncementFlow: emitted ->  $value")
        }
    }
}
