/*
 * Declares freeway toll payment in three calls with different keys. Inquiry and submit take a
 * plate id, while confirm takes a submit id plus the used balances; each call returns a flow of
 * ResponseState.
 */
package com.telnorio.hazer.core.domain.car

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.ConfirmFreewayTollsEntity
import com.telnorio.hazer.core.data.source.entity.car.FreewayInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.SubmitFreewayTollsEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import kotlinx.coroutines.flow.Flow

interface CarTollUseCase {
    suspend fun carTollInquiry(plateId: String): Flow<ResponseState<FreewayInquiryEntity>>
    suspend fun submitCarTollInquiry(plateId: String): Flow<ResponseState<SubmitFreewayTollsEntity>>
    /**
     * This is the only toll call that receives balances, and it is keyed by the submit id rather
     * than the plate id.
     */
    suspend fun confirmCarTollInquiry(
        submitId: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<ConfirmFreewayTollsEntity>>
}
