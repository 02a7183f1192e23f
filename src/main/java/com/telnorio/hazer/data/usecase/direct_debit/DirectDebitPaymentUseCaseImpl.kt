/*
 * Exposes direct-debit payment as a use case by handing the request straight to
 * DirectDebitPaymentRepository.pay and returning that flow unchanged. The only step it adds is a
 * log line, so any retry, error mapping or threading belongs to the repository.
 */
package com.telnorio.hazer.data.usecase.direct_debit

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.direct_debit.DirectDebitPaymentRepository
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitPayRequestModel
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitPaymentEntity
import com.telnorio.hazer.core.domain.wallet.DirectDebitPaymentUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DirectDebitPaymentUseCaseImpl @Inject constructor(
    private val repository: DirectDebitPaymentRepository
) : DirectDebitPaymentUseCase {
    private val TAG = DirectDebitPaymentUseCaseImpl::class.java.simpleName
    override suspend fun pay(requestModel: DirectDebitPayRequestModel): Flow<ResponseState<DirectDebitPaymentEntity>> {
        Log.i(TAG, "pay: ")
        return repository.pay(requestModel)
    }
}
