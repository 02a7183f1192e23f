/*
 * Converts each verify-status result into a String-typed state for the view model's
 * _ipgVerifyStatus. It switches to the main dispatcher first and logs the incoming state as JSON.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.util.Log
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.google.gson.Gson
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class VerifyIpgStatusCollector(
    private val vm: WalletIncreaseFragmentVM
) : FlowCollector<ResponseState<*>> {

    override suspend fun emit(value: ResponseState<*>) {
        withContext(vm.coroutineDispatchers.mainDispatchers()) {
            value.apply {
                // Any state that is not Success becomes Error, with a new LocalException when none
                // is attached. In both branches data must be a non-null String, because the cast
                // rejects anything else.
                when (this) {
                    is ResponseState.Success ->
                        vm._ipgVerifyStatus.emit(ResponseState.Success(data as String))
                    else -> vm._ipgVerifyStatus.emit(
                        ResponseState.Error(
                            localException ?: LocalException(),
                            data as String
                        )
                    )
                }
            }
            Log.i(vm.TAG, "_ipgVerifyStatus emitted : ${Gson().toJson(value)}")
        }
    }
}
