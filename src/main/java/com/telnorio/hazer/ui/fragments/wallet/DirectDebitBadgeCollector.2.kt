package com.telnorio.hazer.ui.fragments.wallet

import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitBadgeData
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Pairs each badge value with the state it was built from, so observers never see badge data
 * detached from its state.
 */
class DirectDebitBadgeCollector(
    private val viewModel: WalletIncreaseFragmentVM,
    private val state: DirectDebitState,
) : FlowCollector<DirectDebitBadgeData> {
    override suspend fun emit(value: DirectDebitBadgeData) {
        viewModel._directDebitBadgeDataAndState.emit(value to state)
    }

}
