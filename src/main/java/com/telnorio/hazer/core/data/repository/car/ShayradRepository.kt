/*
 * Declares three parallel workflows, for active plate, driving license and passport, and each has
 * the same shape. A submit call takes a ShayradSubmitRequestBody and returns a
 * ShayradSubmittedIdEntity, then an inquiry call and a confirm call are both keyed by a String id.
 * Each confirm carries PaymentConfirmUsedBalances and returns the same entity type as its inquiry.
 * Every call is a suspend function returning a ResponseState flow.
 */
package com.telnorio.hazer.core.data.repository.car

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.DrivingLicenseInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.PassportInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.ShayradActivePlateInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.ShayradSubmitRequestBody
import com.telnorio.hazer.core.data.source.entity.car.ShayradSubmittedIdEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import kotlinx.coroutines.flow.Flow

interface ShayradRepository {

    // Active Plate
    suspend fun submitActivePlate(
        body: ShayradSubmitRequestBody
    ): Flow<ResponseState<ShayradSubmittedIdEntity>>

    suspend fun inquiryActivePlate(
        id: String
    ): Flow<ResponseState<ShayradActivePlateInquiryEntity>>

    suspend fun confirmActivePlate(
        id: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<ShayradActivePlateInquiryEntity>>

    // Driving License
    suspend fun submitDrivingLicense(
        body: ShayradSubmitRequestBody
    ): Flow<ResponseState<ShayradSubmittedIdEntity>>

    suspend fun inquiryDrivingLicense(
        id: String
    ): Flow<ResponseState<DrivingLicenseInquiryEntity>>

    /**
     * Only this confirm also needs a mobileNumber; the active plate and passport confirms take
     * just the id and the balances.
     */
    suspend fun confirmDrivingLicense(
        id: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances,
        mobileNumber: String
    ): Flow<ResponseState<DrivingLicenseInquiryEntity>>

    // Passport
    suspend fun submitPassport(
        body: ShayradSubmitRequestBody
    ): Flow<ResponseState<ShayradSubmittedIdEntity>>

    suspend fun inquiryPassport(
        id: String
    ): Flow<ResponseState<PassportInquiryEntity>>

    suspend fun confirmPassport(
        id: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<PassportInquiryEntity>>

}
