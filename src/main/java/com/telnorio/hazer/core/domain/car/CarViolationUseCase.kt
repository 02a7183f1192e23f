/*
 * Declares car violation operations: payment, full details and images, each needing a mobile
 * number, and a latest inquiry by plate with a separate local read of the last one. It also
 * exposes read-only configuration values for the car service page and input digits.
 */
package com.telnorio.hazer.core.domain.car

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.LatestViolationInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
import com.telnorio.hazer.core.data.source.entity.car.ViolationImageEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CarViolationCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.InputDigitsViolationEntity
import kotlinx.coroutines.flow.Flow

interface CarViolationUseCase {

    /**
     * Balances arrive here as one String, whereas getAllCarViolationsDetail takes them as an
     * array.
     */
    suspend fun payCarViolation(
        id: String,
        balances: String,
        msisdn: String
    ): Flow<ResponseState<String>>

    /**
     * The list element type is nullable, so consumers must handle null entries.
     */
    suspend fun getAllCarViolationsDetail(
        plateId: String,
        msisdn: String,
        balances: Array<String>,
    ): Flow<ResponseState<List<ViolationAllDetailsEntity?>>>

    suspend fun getCarViolationImage(
        plateId: String,
        violationId: String,
        msisdn: String
    ): Flow<ResponseState<ViolationImageEntity?>>

    suspend fun getLastCarViolationInquiry(plateId: String): Flow<ResponseState<LatestViolationInquiryEntity>>
    /**
     * Unlike the plate-keyed inquiry, this takes no plate, and its flow is not wrapped in
     * ResponseState.
     */
    suspend fun getLastCarViolationInquiryFromLocal(): Flow<LatestViolationInquiryEntity>

    val footerDescriptionOfCarServicePage: String
    val carViolationInputDigits: InputDigitsViolationEntity

    /**
     * This is the only nullable configuration property; the footer text and input digits are
     * declared non-null.
     */
    val carViolationConfig: CarViolationCoreConfigEntity?
}
