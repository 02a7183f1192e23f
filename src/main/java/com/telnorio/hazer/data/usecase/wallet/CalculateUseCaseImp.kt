/*
 * Joins the optional balance ids into one comma-separated string, hands it with the amount and
 * request model to the wallet repository's calculate, and re-emits that flow's states; nothing
 * runs until the returned flow is collected.
 */
package com.telnorio.hazer.data.usecase.wallet

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.wallet.WalletBalanceAndTransactionRepository
import com.telnorio.hazer.core.data.source.entity.account.CalculateAmountEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceRequestModel
import com.telnorio.hazer.core.domain.wallet.CalculateUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CalculateUseCaseImp @Inject constructor(
    val walletBalanceAndTransactionRepository: WalletBalanceAndTransactionRepository
) : CalculateUseCase {
    val TAG = CalculateUseCaseImp::class.java.simpleName
    override suspend fun calculate(
        amount: String,
        balances: ArrayList<String>?,
        walletBalanceRequestModel: WalletBalanceRequestModel
    ): Flow<ResponseState<CalculateAmountEntity>> = flow {
        // Join the balance ids into a comma-separated list
        var result: String? = ""
        // A comma follows every id but the last, so ["a", "b", "c"] gives "a,b,c".
        if (!balances.isNullOrEmpty())
            for (i in balances.indices) {
                if (i != (balances.size - 1))
                    result = result + balances[i] + ","
                else
                    result = result + balances[i]
            }

        Log.i(TAG, "calculate: result : $result")

        // A null or empty list leaves the string empty, so it is sent to the repository as null
        // instead.
        result = if (!balances.isNullOrEmpty())
            result
        else
            null
        Log.i(TAG, "calculate: result : $result")

        val data = walletBalanceAndTransactionRepository.calculate(
            amount, result, walletBalanceRequestModel
        )
        // Repository states are re-emitted in order, and any error from that flow reaches the
        // collector.
        data.collect {
            emit(it)
        }

    }
}
