/*
 * Two collectors that push repository results into flows held by EwanoCardManagementVM, each
 * switching to the view model's main dispatcher before emitting. The first forwards
 * blocking-announcement results unchanged. The second forwards every wallet-balance result, and on
 * success it also derives a LinkedCardCardStatusEnum from the balance list and emits it to the
 * view model's UI-handling flow.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import com.telnorio.hazer.data.enums.LinkedCardCardStatusEnum

/**
 * Forwards each blocking announcement result into the view model's flow
 * on the main dispatcher.
 */
internal class CardBlockingAnnouncementCollector(
    private val vm: EwanoCardManagementVM
) : FlowCollector<ResponseState<Any>> {
    override suspend fun emit(value: ResponseState<Any>) {
        withContext(vm.coroutineDispatchers.mainDispatchers()) {
            vm._cardBlockingAnnouncementFlow.emit(value)

            Log.i(vm.TAG, "cardBlockingAnnouncementFlow: emitted ->  $value")
        }
    }
}

internal class BlockedCardWalletBalancesCollector(
    private val vm:EwanoCardManagementVM
) : FlowCollector<ResponseState<WalletBalanceEntity>> {
    override suspend fun emit(value: ResponseState<WalletBalanceEntity>) {
        withContext(vm.coroutineDispatchers.mainDispatchers()) {
            // Picks the first balance that is flagged main and has a linked card; a null data or
            // balance list yields null.
            val linkedCardBalance = value.data?.balances?.firstOrNull {
                it.linkedCard != null && it.main
            }

            // Emitted before the Success check, so loading and error states still reach this flow.
            vm._updatedWalletBalancesFlowBlockFlow.emit(value)

            if (value is ResponseState.Success) {
                // A lower-case "active" matches no constant, because the next step compares names
                // exactly, so it also ends up as ACTIVE.
                val cardStatus = linkedCardBalance?.linkedCard?.cardStatus ?: "ACTIVE"
                vm._handleUiFlow.emit(
                    LinkedCardCardStatusEnum.values().firstOrNull { it.name == cardStatus }
                        ?: LinkedCardCardStatusEnum.ACTIVE
                )
                Log.d(
                    vm.TAG,
                    "BlockingAnnouncement linkedCard?.cardStatus : ${linkedCardBalance?.linkedCard?.cardStatus}"
                )
                Log.d(
                    vm.TAG,
                    "BlockingAnnouncement linkedCard?.status : ${linkedCardBalance?.linkedCard?.status}"
                )
            }

        }
    }
}
