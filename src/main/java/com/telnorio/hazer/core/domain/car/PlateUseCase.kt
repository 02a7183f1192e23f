/*
 * Declares plate management: add, delete and update as flows of ResponseState, an OTP request, and
 * a flow of plate items. It also has synchronous helpers that split a plate number, convert
 * between letters and numbers, and build a plate number from a Plate.
 */
package com.telnorio.hazer.core.domain.car

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.AddPlateEntity
import com.telnorio.hazer.core.data.source.entity.car.Plate
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.remote.apiModel.car.AddPlateRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.car.OtpRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.car.UpdatePlateRequest
import kotlinx.coroutines.flow.Flow

interface PlateUseCase {

    /**
     * saveAsync defaults to true here and in deletePlate and updatePlate, so callers pass it only
     * to override that default.
     */
    suspend fun addPlate(
        plateRequest: AddPlateRequest,
        saveAsync: Boolean = true
    ): Flow<ResponseState<AddPlateEntity>>

    /**
     * Splits one plate number string into a list of string parts without suspending.
     */
    fun breakPlateToArray(plateNumber: String): List<String>
    suspend fun deletePlate(plateId: String, saveAsync: Boolean = true): Flow<ResponseState<Any>>
    suspend fun updatePlate(
        updatePlateRequest: UpdatePlateRequest,
        plateId: String,
        saveAsync: Boolean = true
    ): Flow<ResponseState<String>>

    suspend fun getOtp(otpRequest: OtpRequest): Flow<ResponseState<String>>

    fun convertLetterToNumber(letter: String): String
    fun convertNumberToLetter(number: String): String
    fun convertPlateToPlateNumber(plate: Plate): String
    val plateSigns: Map<String, String>

    /**
     * Plate items come as a bare flow without ResponseState, so no loading or error state travels
     * with them.
     */
    suspend fun getPlateItems(): Flow<List<PlateItem>>
}
