/*
 * Forwards each response state from the report-loss-of-card flow into the view model's
 * _reportLossOfCard flow, switching to the view model's main dispatcher for every emission and
 * logging the value once it has been emitted.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class ReportLossOfCardCollector (private val viewModel: CreditCardReissueFragmentVM) :
    FlowCollector<ResponseState<Any>> {
    override suspend fun emit(value: ResponseState<Any>) {
        withContext(viewModel.coroutineDispatchers.mainDispatchers()) {
            viewModel._reportLossOfCard.emit(value)
            Log.d(viewModel.TAG, "_reportLossOfCard emitted : $value")
        }
    }
}
