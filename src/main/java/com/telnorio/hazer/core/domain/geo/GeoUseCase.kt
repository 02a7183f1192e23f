/*
 * Turns a latitude and longitude pair into a flow of geo entity results wrapped in ResponseState.
 */
package com.telnorio.hazer.core.domain.geo

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.geo.GeoEntity

import kotlinx.coroutines.flow.Flow

interface GeoUseCase {
    suspend fun reverse(lat: Double, lon: Double): Flow<ResponseState<GeoEntity>>
}
