/*
 * Supplies reverse-geocoding results for a latitude and longitude by relaying the GeoRepository
 * flow.
 */
package com.telnorio.hazer.data.usecase.geo

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.geo.GeoRepository
import com.telnorio.hazer.core.data.source.entity.geo.GeoEntity
import com.telnorio.hazer.core.domain.geo.GeoUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GeoUseCaseImp @Inject constructor(private val geoRepository: GeoRepository) : GeoUseCase {
    override suspend fun reverse(
        lat: Double,
        lon: Double
    ): Flow<ResponseState<GeoEntity>> = flow {
        // The repository call runs inside the flow builder, so nothing is requested until a
        // collector subscribes, and each new collection calls the repository again.
        geoRepository.reverse(lat, lon).collect {
            emit(it)
        }
    }
}
