/*
 * Carries the reissue expenses request from view model to screen. reissueExpensesCollector
 * forwards each state into the view model's _reIssueExpenses flow on the main dispatcher.
 * ReissueExpensesCollector maps each state onto the fragment: success shows the expenses, and the
 * other states toggle a view through showView.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditReissueEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

private class ReissueExpensesCollector(val fragment: CreditCardReissueFragment) :
    FlowCollector<ResponseState<CreditReissueEntity>> {
    override suspend fun emit(value: ResponseState<CreditReissueEntity>) {
        if (value is ResponseState.Success) {
            Log.d(fragment.TAG, "registerObserver: reIssueExpenses ResponseState.Success")
            fragment.showExpenses(value.data)
        } else if (value is ResponseState.Loading) {
            Log.d(fragment.TAG, "registerObserver: reIssueExpenses ResponseState.Loading")
            // Loading calls showView(false) and an error calls showView(true); success calls
            // neither, so that view stays as the last loading or error state left it.
            fragment.showView(false)
        } else if (value is ResponseState.Error) {
            Log.d(fragment.TAG, "registerObserver: reIssueExpenses ResponseState.Error")
            fragment.showView(true)
        }
    }
}

/** The view model's side: hands each expenses state to the screen's flow. */
internal fun reissueExpensesCollector(viewModel: CreditCardReissueFragmentVM) =
    FlowCollector<ResponseState<CreditReissueEntity>> { value ->
        withContext(viewModel.coroutineDispatchers.mainDispatchers()) {
            viewModel._reIssueExpenses.emit(value)
            Log.d(viewModel.TAG, "_reIssueExpenses emitted : $value")
        }
    }
