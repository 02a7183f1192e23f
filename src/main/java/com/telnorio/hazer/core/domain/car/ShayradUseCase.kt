/*
 * Declares three parallel inquiry, submit and confirm sequences: for an active plate, a passport
 * and a driving license. Each submit takes a ShayradSubmitRequestBody and returns a submitted-id
 * entity. Each confirm takes an id and the used balances and returns the same entity type as the
 * matching inquiry.
 */
package com.telnorio.hazer.core.domain.car

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.DrivingLicenseInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.PassportInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.ShayradActivePlateInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.ShayradSubmitRequestBody
import com.telnorio.hazer.core.data.source.entity.car.ShayradSubmittedIdEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import kotlinx.coroutines.flow.Flow

interface ShayradUseCase {
    suspend fun inquiryActivePlate(id: String): Flow<ResponseState<ShayradActivePlateInquiryEntity>>
    /**
     * The submit result type is shared by all three sequences, so it carries no entity specific to
     * the active plate.
     */
    suspend fun submitActivePlate(body: ShayradSubmitRequestBody): Flow<ResponseState<ShayradSubmittedIdEntity>>
    suspend fun confirmActivePlate(
        id: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<ShayradActivePlateInquiryEntity>>

    suspend fun inquiryPassport(id: String): Flow<ResponseState<PassportInquiryEntity>>
    suspend fun submitPassport(body: ShayradSubmitRequestBody): Flow<ResponseState<ShayradSubmittedIdEntity>>
    suspend fun confirmPassport(
        id: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<PassportInquiryEntity>>

    suspend fun inquiryDrivingLicense(id: String): Flow<ResponseState<DrivingLicenseInquiryEntity>>
    suspend fun submitDrivingLicense(body: ShayradSubmitRequestBody): Flow<ResponseState<ShayradSubmittedIdEntity>>
    /**
     * Only the driving license confirm also needs a mobile number; the active plate and passport
     * confirms take just the id and balances.
     */
    suspend fun confirmDrivingLicense(
        id: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances,
        mobileNumber: String
    ): Flow<ResponseState<DrivingLicenseInquiryEntity>>
}
