/*
 * Relays each card-issuance response state into the view model's issuance flow after switching to
 * the main dispatcher.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StatusEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class CardIssuanceCollector(private val viewModel: CreditCardReissueFragmentVM) :
    FlowCollector<ResponseState<StatusEntity>> {
    override suspend fun emit(value: ResponseState<StatusEntity>) {
        // The upstream emitter suspends until this block finishes, so states reach the flow one at
        // a time and in their original order.
        withContext(viewModel.coroutineDispatchers.mainDispatchers()) {
            viewModel._cardIssuanceFlow.emit(value)
            Log.d(viewModel.TAG, "_cardIssuanceFlow emitted : $value")
        }
    }
}
