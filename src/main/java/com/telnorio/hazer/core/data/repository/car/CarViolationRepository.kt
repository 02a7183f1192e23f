/*
 * Declares car violation operations. The remote calls return a Flow of ResponseState, while the
 * latest inquiry can also be read, saved and removed locally.
 */
package com.telnorio.hazer.core.data.repository.car

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.LatestViolationInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
import com.telnorio.hazer.core.data.source.entity.car.ViolationImageEntity
import kotlinx.coroutines.flow.Flow

interface CarViolationRepository {

    suspend fun getAllCarViolationsDetail(
        plateId: String,
        msisdn: String,
        balances: String
    ): Flow<ResponseState<List<ViolationAllDetailsEntity>>>

    suspend fun getCarViolationImage(
        plateId: String,
        violationId: String,
        msisdn : String
    ): Flow<ResponseState<ViolationImageEntity>>

    /**
     * Returns a plain String result inside ResponseState rather than an entity.
     */
    suspend fun payCarViolation(
        id: String,
        balances: String,
        msisdn: String
    ): Flow<ResponseState<String>>

    suspend fun getLastCarViolationInquiry(plateId: String): Flow<ResponseState<LatestViolationInquiryEntity>>

    /**
     * Emits the entity directly, with no loading or error states around it.
     */
    suspend fun getLastCarViolationInquiryFromLocal(): Flow<LatestViolationInquiryEntity>

    /**
     * Not suspending, so callers can invoke it outside a coroutine.
     */
    fun saveLastCarViolationInquiry(latestViolationInquiryEntity: LatestViolationInquiryEntity)

    fun removeLastCarViolationInquiry()
}
