/*
 * Declares plate operations as suspend functions. getPlates, savePlate and savePlatesList have no
 * ResponseState wrapper. removePlate, getOtp, addPlate and updatePlate report their outcome
 * through ResponseState flows.
 */
package com.telnorio.hazer.core.data.repository.car

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.AddPlateEntity
import com.telnorio.hazer.core.data.source.entity.car.PlateBodyForAttr
import com.telnorio.hazer.core.data.source.remote.apiModel.car.AddPlateRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.car.OtpRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.car.UpdatePlateRequest
import kotlinx.coroutines.flow.Flow

interface PlateRepository {

    suspend fun getPlates(): Flow<List<PlateBodyForAttr>>
    suspend fun savePlate(plateBody: PlateBodyForAttr)
    suspend fun savePlatesList(platesBody: List<PlateBodyForAttr>)
    suspend fun removePlate(plateId: String): Flow<ResponseState<Any>>
    suspend fun getOtp(otpRequest: OtpRequest): Flow<ResponseState<String>>
    suspend fun addPlate(addPlateRequest: AddPlateRequest): Flow<ResponseState<AddPlateEntity>>
    /**
     * The plate being changed is named by plateId, which is passed alongside the request body.
     */
    suspend fun updatePlate(updatePlateRequest: UpdatePlateRequest, plateId: String): Flow<ResponseState<String>>

}
