/*
 * Keeps the user's car plates in two places: a list stored inside the saved profile, and a remote
 * service reached through CarWebService. The local methods read and rewrite the profile through
 * DataStoreHelper, so changing one plate means writing back the whole profile. Each remote method
 * returns a cold flow that emits Loading, calls the service, and then emits either the mapped
 * response or an Error built by errorMapper.
 */
package com.telnorio.hazer.core.data.repository.car

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.car.toAddPlateEntity
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.car.AddPlateEntity
import com.telnorio.hazer.core.data.source.entity.car.PlateBodyForAttr
import com.telnorio.hazer.core.data.source.remote.apiModel.car.AddPlateRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.car.OtpRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.car.UpdatePlateRequest
import com.telnorio.hazer.core.data.source.remote.webService.CarWebService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The plate list has no storage of its own: it lives in the profile's attributes, so every plate
 * write replaces the whole profile.
 */
class PlateRepositoryImp @Inject constructor(
    internal val dataStoreHelper: DataStoreHelper, private val service: CarWebService
) : BaseRepository(), PlateRepository {
    /**
     * Appends to whatever list getPlates emits and writes the result back through savePlatesList.
     * Nothing is de-duplicated, so saving plate A over a stored [A] gives [A, A].
     */
    override suspend fun savePlate(plateBody: PlateBodyForAttr) {
        getPlates().collect {
            // The emitted list is read-only, so it is copied before adding.
            val plates: MutableList<PlateBodyForAttr> = it.toMutableList()
            plates.add(plateBody)
            savePlatesList(plates.toList())

        }
    }

    /**
     * For each profile the flow emits, the plate list is replaced outright (it is not merged) and
     * the whole profile is saved again.
     */
    override suspend fun savePlatesList(platesBody: List<PlateBodyForAttr>) {
        dataStoreHelper.getProfileAsync().collect { profile ->
            profile.apply {
                // The profile holds a new ArrayList built from the list passed in, rather than
                // that list itself.
                attributes.plates = ArrayList(platesBody)
            }
            dataStoreHelper.saveProfile(profile)

        }
    }

    /**
     * Nothing is read until the flow is collected; then each stored profile is mapped to its plate
     * list.
     */
    override suspend fun getPlates(): Flow<List<PlateBodyForAttr>> {
        return dataStoreHelper.getProfileAsync().map { it.attributes.plates }
    }


    override suspend fun getOtp(otpRequest: OtpRequest): Flow<ResponseState<String>> {
        // Built with flow {}, so the service is called again on every collection, and Loading is
        // always the first value emitted.
        return flow {
            try {
                emit(ResponseState.Loading)
                val response = service.getOtp(otpRequest)
                // A null body, result or data gives null here.
                val data = response.body()?.result?.data
                emit(
                    responseMapper(
                        response, data
                    )
                )
            } catch (e: Exception) {
                // Any Exception from the call is emitted as an Error, so collectors
                // receive it as a value instead of as a thrown exception.
                e.printStackTrace()
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

    override suspend fun addPlate(addPlateRequest: AddPlateRequest): Flow<ResponseState<AddPlateEntity>> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val response = service.addPlate(addPlateRequest)
                val data = response.body()?.result?.data
                // A missing body, result or data leaves entity null; otherwise it is converted
                // with toAddPlateEntity before being passed to responseMapper.
                val entity = data?.let { data.toAddPlateEntity() }

                emit(
                    responseMapper(
                        response, entity
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

    override suspend fun updatePlate(
        updatePlateRequest: UpdatePlateRequest,
        plateId: String
    ): Flow<ResponseState<String>> {
        return flow {
            try {
                emit(ResponseState.Loading)
                // The plate id travels as its own argument next to the request body, so the
                // request does not need to carry it.
                val response = service.updatePlate(updatePlateRequest, plateId)
                val data = response.body()?.result?.data
                emit(
                    responseMapper(
                        response, data
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResponseState.Error(errorMapper(e)))
            }

        }
    }

    override suspend fun removePlate(
        plateId: String,
    ): Flow<ResponseState<Any>> {
        return flow {
            try {
                emit(ResponseState.Loading)
                // The delete is keyed only by plateId. The locally stored list is not touched
                // here, so callers update it through savePlatesList.
                val response = service.deletePlate(plateId)
                // The data is passed on uncast, so the flow carries it as Any.
                val data = response.body()?.result?.data
                emit(
                    responseMapper(
                        response, data
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResponseState.Error(errorMapper(e)))
            }

        }
    }

}
