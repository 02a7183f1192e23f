/*
 * Declares a reverse lookup by latitude and longitude, delivered as a flow of response states.
 */
package com.telnorio.hazer.core.data.repository.geo

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.geo.GeoEntity

import kotlinx.coroutines.flow.Flow

interface GeoRepository {

    suspend fun reverse(lat: Double, long: Double): Flow<ResponseState<GeoEntity>>

}
