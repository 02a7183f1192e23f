package com.telnorio.hazer.ui.fragments.balance

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Collects the update-card result and, on success, starts the AES key request for the updated card
 * before passing the result on, as AddNewOriginBankCardCollector does for a new card.
 */
class UpdateOriginBankCardCollector(private val vm: CardBalanceFragmentVM) : FlowCollector<ResponseState<BankCardEntity?>> {
    override suspend fun emit(value: ResponseState<BankCardEntity?>) {
        withContext(vm.coroutineDispatchers.mainDispatchers()) {
            Log.i(vm.TAG, "updateOriginBankCard: $value")
            if (value is ResponseState.Success) value.data?.let { vm.getAesSecurityKey(it.id) }
            vm._updateOriginCard.emit(value)
        }
    }
}
