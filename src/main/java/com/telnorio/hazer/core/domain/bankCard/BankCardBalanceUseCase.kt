/*
 * Declares a bank card balance request. It takes the CVV2, second password, card id and an amount,
 * and emits the result as a flow of response states.
 */
package com.telnorio.hazer.core.domain.bankCard

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardBalanceEntity
import kotlinx.coroutines.flow.Flow

interface BankCardBalanceUseCase {
    suspend fun getBankCardBalance(
        cvv2: String,
        secondPassword: String,
        bankCardId: String,
        amount: Long,
    ): Flow<ResponseState<BankCardBalanceEntity>>
}
