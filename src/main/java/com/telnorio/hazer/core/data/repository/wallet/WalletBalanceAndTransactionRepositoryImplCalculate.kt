/*
 * Builds a string query map from the value, the optional balances and the request model's fields,
 * emits Loading, calls the remote calculate endpoint and emits the mapped response. An exception
 * anywhere in the body is emitted as an Error state.
 */
package com.telnorio.hazer.core.data.repository.wallet

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.wallet.toCalculate
import com.telnorio.hazer.core.data.source.entity.account.CalculateAmountEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceRequestModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun WalletBalanceAndTransactionRepositoryImpl.calculateAmount(
    value: String,
    balances: String? = null,
    walletBalanceRequestModel: WalletBalanceRequestModel,
): Flow<ResponseState<CalculateAmountEntity>> = flow {

    try {
        val map = HashMap<String, String>()
        map["value"] = value

        // When balances is null the key is left out, rather than being sent as an empty value.
        balances?.let {
            map["balances"] = it
        }

        Log.i(TAG, "calculate: balances :" + balances)


        Log.i(TAG, "calculate: map : " + map)

        // Added last, so a request-model key named value or balances would replace the entry set
        // above.
        map.putAll(walletBalanceRequestModel.getWalletBalanceMap())


        emit(ResponseState.Loading)

        val response = accountWalletWebService.calculateRemainAmount(
            map = map
        )
        // Null when the body, result or data is missing, and responseMapper still receives that
        // null.
        val entity = response.body()?.result?.data?.toCalculate()


        emit(responseMapper(
            response = response,
            successData = entity
        ))
        Log.d(TAG, "calculateAmount: ")
    } catch (e: Exception) {
        e.printStackTrace()
        emit(ResponseState.Error(errorMapper(e)))
        Log.e(TAG, "calculateAmount: error: " + e)
    }
}
