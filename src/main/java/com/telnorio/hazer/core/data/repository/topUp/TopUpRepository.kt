/*
 * Declares the two top-up calls, submitting a card charge and confirming by reference id, each
 * returning a Flow of ResponseState.
 */
package com.telnorio.hazer.core.data.repository.topUp

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.topUp.SubmitTopUpEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.SubmitCardChargeRequest
import kotlinx.coroutines.flow.Flow

interface TopUpRepository {
    suspend fun submit(
        submitCardChargeReq: SubmitCardChargeRequest
    ): Flow<ResponseState<SubmitTopUpEntity>>

    /**
     * The star-projected state lets an implementation pick the payload type, as TopUpRepositoryImp
     * does with Any.
     */
    suspend fun confirm(
        refId: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<*>>

}
