/*
 * Logs every card balance result, whether success or not, and forwards it unchanged to the view
 * model's _inquiry flow. The emit runs on the main dispatcher, and nothing is filtered or
 * unwrapped.
 */
package com.telnorio.hazer.ui.fragments.balance

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardBalanceEntity
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class GetCardBalanceCollector(private val vm: CardBalanceFragmentVM) :
    FlowCollector<ResponseState<BankCardBalanceEntity>> {


    override suspend fun emit(value: ResponseState<BankCardBalanceEntity>) {
        Log.d(
            vm.TAG,
            "getCardBalance: collect $value "
        )
        withContext(vm.coroutineDispatchers.mainDispatchers()) {
            vm._inquiry.emit(value)
        }

    }
}
