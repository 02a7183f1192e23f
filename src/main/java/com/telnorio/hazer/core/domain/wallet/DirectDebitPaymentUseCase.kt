/*
 * Declares a suspending payment call that sends one direct debit pay request and emits response
 * states holding the payment result.
 */
package com.telnorio.hazer.core.domain.wallet

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitPayRequestModel
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitPaymentEntity

import kotlinx.coroutines.flow.Flow

interface DirectDebitPaymentUseCase {
    suspend fun pay(requestModel: DirectDebitPayRequestModel): Flow<ResponseState<DirectDebitPaymentEntity>>
}
