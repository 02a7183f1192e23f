/*
 * Relays each result of the dynamic-password activation request into the view model's request
 * flow, switching to its main dispatcher first.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ActiveDynamicPasswordCollector(
    private val vm: EwanoCardManagementVM
) : FlowCollector<ResponseState<Any>> {
    override suspend fun emit(value: ResponseState<Any>) {
        withContext(vm.coroutineDispatchers.mainDispatchers()) {
            // The log line runs only after this emit returns.
            vm._activeDynamicPasswordRequestFlow.emit(value)

            Log.i(vm.TAG, "activeDynamicPasswordRequestFlow: emitted ->  $value")
        }
    }
}
