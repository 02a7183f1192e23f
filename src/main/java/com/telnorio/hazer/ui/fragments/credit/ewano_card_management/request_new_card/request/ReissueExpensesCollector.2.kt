package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditReissueEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ReissueExpensesCollector(private val viewModel: CreditCardReissueFragmentVM) :
    FlowCollector<ResponseState<CreditReissueEntity>> {
    override suspend fun emit(value: ResponseState<CreditReissueEntity>) {
        // Switches to the main dispatcher before emitting, so _reIssueExpenses observers get every
        // loading, success or error state on that thread.
        withContext(viewModel.coroutineDispatchers.mainDispatchers()) {
            viewModel._reIssueExpenses.emit(value)
            Log.d(viewModel.TAG, "_reIssueExpenses emitted : $value")
        }
    }
}
