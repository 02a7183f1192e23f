/*
 * Passes each result, whatever its payload, unchanged to the view model's _requestOtp flow on the
 * main dispatcher, without reading or logging it.
 */
package com.telnorio.hazer.ui.fragments.balance

import com.telnorio.hazer.core.data.ResponseState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class GetCardSecondPasswordCollector(private val vm: CardBalanceFragmentVM) :
    FlowCollector<ResponseState<Any?>> {

    override suspend fun emit(value: ResponseState<Any?>) {
        withContext(vm.coroutineDispatchers.mainDispatchers()) {
            vm._requestOtp.emit(value)
        }
    }

}
