package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import com.telnorio.hazer.data.enums.LinkedCardCardStatusEnum
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class WalletBalancesCollector(
    private val vm: EwanoCardManagementVM
) : FlowCollector<ResponseState<WalletBalanceEntity>> {
    override suspend fun emit(value: ResponseState<WalletBalanceEntity>) {
        withContext(vm.coroutineDispatchers.mainDispatchers()) {
            // Main balance that has a linked card, if any
            val linkedCard = value.data?.balances?.firstOrNull {
                it.linkedCard != null && it.main
            }
            // Every state, including non-success, is published before the early return below.
            vm._walletBalancesFlow.emit(value)
            // Only a success drives the card status UI; other states stop here.
            if (value !is ResponseState.Success) return@withContext
            // With no main balance holding a linked card, or a null status, this falls back to
            // ACTIVE; a status name the enum lacks also falls back to ACTIVE.
            val cardStatus = linkedCard?.linkedCard?.cardStatus ?: "ACTIVE"
            vm._handleUiFlow.emit(
                LinkedCardCardStatusEnum.values().firstOrNull { it.name == cardStatus }
                    ?: LinkedCardCardStatusEnum.ACTIVE
            )
            Log.d(vm.TAG, "callWalletBalances linkedCard?.cardStatus : ${linkedCard?.linkedCard?.cardStatus}")
            Log.d(vm.TAG, "BlockingAnnouncement linkedCard?.status : ${linkedCard?.linkedCard?.status}")
        }
    }
}
