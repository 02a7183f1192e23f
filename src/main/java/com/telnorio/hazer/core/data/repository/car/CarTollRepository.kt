/*
 * Declares the freeway toll operations for a car plate. Inquiry and submission take a plate id,
 * and each operation returns a Flow of ResponseState.
 */
package com.telnorio.hazer.core.data.repository.car

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.ConfirmFreewayTollsEntity
import com.telnorio.hazer.core.data.source.entity.car.FreewayInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.SubmitFreewayTollsEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import kotlinx.coroutines.flow.Flow

interface CarTollRepository {

    suspend fun carTollInquiry(plateId : String): Flow<ResponseState<FreewayInquiryEntity>>

    suspend fun submitCarTollInquiry(
        plateId: String
    ): Flow<ResponseState<SubmitFreewayTollsEntity>>

    /**
     * Unlike the other two calls, this one is keyed by a submit id and also sends the chosen
     * payment balances.
     */
    suspend fun confirmCarTollInquiry(
       submitId: String ,paymentConfirmUsedBalances : PaymentConfirmUsedBalances
    ): Flow<ResponseState<ConfirmFreewayTollsEntity>>


}
