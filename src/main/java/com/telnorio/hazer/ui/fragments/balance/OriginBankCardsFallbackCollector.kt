package com.telnorio.hazer.ui.fragments.balance

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Foreground load of the origin cards: every state goes to the screen (OriginCardsCollector). */
class OriginBankCardsFallbackCollector(
    private val viewModel: CardBalanceFragmentVM,
) : FlowCollector<ResponseState<List<BankCardEntity>>> {
    override suspend fun emit(value: ResponseState<List<BankCardEntity>>) {
        withContext(viewModel.coroutineDispatchers.mainDispatchers()) {
            viewModel._originCardsList.emit(value)
        }
    }
}
