package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditUUIDEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PurchaseReIssueCollector(private val viewModel: CreditCardReissueFragmentVM) :
    FlowCollector<ResponseState<CreditUUIDEntity>> {
    override suspend fun emit(value: ResponseState<CreditUUIDEntity>) {
        // Results are re-emitted on the main dispatcher, so purchaseReIssue collectors can touch
        // the UI without switching threads.
        withContext(viewModel.coroutineDispatchers.mainDispatchers()) {
            viewModel.purchaseReIssue.emit(value)
            Log.d(viewModel.TAG, "purchaseReIssue emitted : $value")
        }
    }
}
