/*
 * Each exit-from-credit state goes to the view model's flow from inside a main-dispatcher context,
 * and the log line runs on that same dispatcher.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Relays exit-from-credit states on the main dispatcher and logs each one.
 */
class ExitFromCreditCollector(
    private val vm: EwanoCardManagementVM
) : FlowCollector<ResponseState<*>> {
    override suspend fun emit(value: ResponseState<*>) {
        withContext(vm.coroutineDispatchers.mainDispatchers()) {
            vm._exitFromCreditFlow.emit(value)
            // The log line runs only after the flow's emit call has returned, so it can lag behind
            // the emit itself.
            Log.i(vm.TAG, "_exitFromCreditFlow: emitted ->  $value")
        }
    }
}
