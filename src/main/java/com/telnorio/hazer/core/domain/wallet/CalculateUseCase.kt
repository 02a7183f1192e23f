/*
 * Declares a suspending calculation that takes an amount string, optional balance strings and a
 * wallet balance request, and emits response states holding a calculated amount.
 */
package com.telnorio.hazer.core.domain.wallet

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.CalculateAmountEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceRequestModel

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

interface CalculateUseCase {
    suspend fun calculate(
        amount: String,
        balances: ArrayList<String>? = null,
        walletBalanceRequestModel: WalletBalanceRequestModel,
    ): Flow<ResponseState<CalculateAmountEntity>>
}
