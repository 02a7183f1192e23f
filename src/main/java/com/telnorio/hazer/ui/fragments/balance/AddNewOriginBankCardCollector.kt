/*
 * Republishes each result of adding an origin bank card to the view model's _addOriginCard flow on
 * the main dispatcher. On success, it first asks the view model for the new card's AES security
 * key, using the card's id.
 */
package com.telnorio.hazer.ui.fragments.balance

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class AddNewOriginBankCardCollector(private val vm: CardBalanceFragmentVM) : FlowCollector<ResponseState<BankCardEntity?>> {

    override suspend fun emit(value: ResponseState<BankCardEntity?>) {
        withContext(vm.coroutineDispatchers.mainDispatchers()) {
            if (value is ResponseState.Success) {
                Log.i(
                    vm.TAG,
                    "addNewOriginBankCard Function - addOriginBankCard -  ResponseState.Success"
                )
                // A Success must carry a non-null card, or this throws before the result is
                // emitted.
                vm.getAesSecurityKey(value.data!!.id)
                // Emitted after the key request is called, so the request starts before observers
                // see the card.
                vm._addOriginCard.emit(value)
            } else {
                Log.i(
                    vm.TAG,
                    "addNewOriginBankCard Function - addOriginBankCard -  ELSE Scope is called! "
                )
                vm._addOriginCard.emit(value)
            }
        }
    }
}
