/*
 * Forwards each submit-toll response state to the view model's submit flow, and on success chains
 * the confirm step using the balances captured when submit was started.
 */
package com.telnorio.hazer.ui.fragments.car.tolls

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.SubmitFreewayTollsEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

internal class SubmitFreewayTollsCollector (private val viewModel: CarTollPLPVM, private val balances: ArrayList<String>):FlowCollector<ResponseState<SubmitFreewayTollsEntity>>{
    override suspend fun emit(value: ResponseState<SubmitFreewayTollsEntity>) {
        viewModel._submitFreewayTollsFlow.emit(value)
        // A successful submit is followed by confirming it with the returned reference id
        if (value is ResponseState.Success){
            Log.d(viewModel.TAG,"submitFreewayTolls: successful then call confirm")
            // If the data or its id is null, referenceId becomes an empty string, and confirm is
            // still called with it.
            viewModel.referenceId=value.data?.id ?: ""
            viewModel.confirmFreewayTolls(viewModel.referenceId, PaymentConfirmUsedBalances(balances))
        }
    }

}
