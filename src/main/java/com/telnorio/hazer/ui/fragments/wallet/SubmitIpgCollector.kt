/*
 * Relays each gateway submit result into the wallet view model on its main dispatcher. It stores
 * the payment id first, then re-emits the state to _ipgUrl.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.SubmitIpgEntity
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitIpgCollector(
    private val vm: WalletIncreaseFragmentVM
) : FlowCollector<ResponseState<SubmitIpgEntity>> {

    override suspend fun emit(value: ResponseState<SubmitIpgEntity>) {
        withContext(vm.coroutineDispatchers.mainDispatchers()) {
            // A state with no data or no payment id skips the store, but it is still emitted.
            value.data?.paymentId?.let { vm.setSubmitPaymentId(it) }
            vm._ipgUrl.emit(value)
            Log.i(vm.TAG, "_ipgUrl emitted : ${value.data?.paymentId} ")
            Log.i(vm.TAG, "_ipgUrl emitted : ${value.data?.ipgUrl} ")
        }
    }
}
