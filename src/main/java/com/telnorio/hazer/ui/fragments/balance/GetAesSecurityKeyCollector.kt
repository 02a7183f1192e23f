/*
 * Logs each AES security key result for the card given by cardId, then passes it to the view
 * model's _aesSecurity flow on the main dispatcher. Only a success goes on to request the balance.
 */
package com.telnorio.hazer.ui.fragments.balance

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardAesSecurityKeyEntity
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class GetAesSecurityKeyCollector(private val vm: CardBalanceFragmentVM, private val cardId: String) :
    FlowCollector<ResponseState<BankCardAesSecurityKeyEntity>> {


    override suspend fun emit(value: ResponseState<BankCardAesSecurityKeyEntity>) {
        Log.i(vm.TAG, "getAesSecurityKey: collect : " + value)
        withContext(vm.coroutineDispatchers.mainDispatchers()) {
            if (value is ResponseState.Success) {
                Log.d(
                    vm.TAG,
                    "getAesSecurityKey is Success"
                )
                vm._aesSecurity.emit(value)
                // Runs after the emit, so observers get the key before the balance request; the
                // data must be non-null.
                vm.getCardBalance(cardId, value.data!!.aesSecurityKey)
            } else {
                vm._aesSecurity.emit(value)
            }

        }

    }
}
