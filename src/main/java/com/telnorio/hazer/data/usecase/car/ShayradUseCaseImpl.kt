/*
 * Handles three services (driving license, passport and active plate), each through three calls.
 * First an inquiry by id, then a submit with a ShayradSubmitRequestBody that returns a
 * ShayradSubmittedIdEntity, then a confirm by id with the balances used for payment. Each confirm
 * returns the same entity type as that service's inquiry. Every method is an expression body that
 * forwards its arguments by name to ShayradRepository, so request building, error handling and any
 * rules on call order live there.
 */
package com.telnorio.hazer.data.usecase.car

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.car.ShayradRepository
import com.telnorio.hazer.core.data.source.entity.car.DrivingLicenseInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.PassportInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.ShayradActivePlateInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.ShayradSubmitRequestBody
import com.telnorio.hazer.core.data.source.entity.car.ShayradSubmittedIdEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.domain.car.ShayradUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ShayradUseCaseImpl @Inject constructor(private val shayradRepository: ShayradRepository) :
    ShayradUseCase {

    override suspend fun inquiryDrivingLicense(id: String): Flow<ResponseState<DrivingLicenseInquiryEntity>> =
        shayradRepository.inquiryDrivingLicense(id = id)

    /**
     * All three submit calls share this request body type and the submitted-id result type, so a
     * change to ShayradSubmitRequestBody affects each of them.
     */
    override suspend fun submitDrivingLicense(body: ShayradSubmitRequestBody): Flow<ResponseState<ShayradSubmittedIdEntity>> =
        shayradRepository.submitDrivingLicense(body = body)

    /**
     * Only the driving-license confirm takes mobileNumber. The passport and active-plate confirms
     * pass just the id and the balances.
     */
    override suspend fun confirmDrivingLicense(
        id: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances,
        mobileNumber: String
    ): Flow<ResponseState<DrivingLicenseInquiryEntity>> =
        shayradRepository.confirmDrivingLicense(id = id,paymentConfirmUsedBalances = paymentConfirmUsedBalances, mobileNumber = mobileNumber)


    override suspend fun inquiryPassport(id: String): Flow<ResponseState<PassportInquiryEntity>> =
        shayradRepository.inquiryPassport(id = id)

    override suspend fun submitPassport(body: ShayradSubmitRequestBody): Flow<ResponseState<ShayradSubmittedIdEntity>> =
        shayradRepository.submitPassport(body = body)

    override suspend fun confirmPassport(
        id: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<PassportInquiryEntity>> =
        shayradRepository.confirmPassport(id = id, paymentConfirmUsedBalances = paymentConfirmUsedBalances)


    /**
     * Active-plate calls follow the same inquiry, submit and confirm shape, and
     * ShayradActivePlateInquiryEntity is the result of both the inquiry and the confirm.
     */
    override suspend fun inquiryActivePlate(id: String): Flow<ResponseState<ShayradActivePlateInquiryEntity>> =
        shayradRepository.inquiryActivePlate(id = id)

    override suspend fun submitActivePlate(body: ShayradSubmitRequestBody): Flow<ResponseState<ShayradSubmittedIdEntity>> =
        shayradRepository.submitActivePlate(body = body)

    override suspend fun confirmActivePlate(
        id: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<ShayradActivePlateInquiryEntity>> =
        shayradRepository.confirmActivePlate(id = id, paymentConfirmUsedBalances = paymentConfirmUsedBalances)

}
