/*
 * Implements the reverse lookup by calling the injected web service inside a cold flow, so no
 * request runs until a collector subscribes. Each collection emits Loading first, then either the
 * inherited responseMapper's result for the raw response and mapped entity, or an Error built by
 * errorMapper when an exception is thrown.
 */
package com.telnorio.hazer.core.data.repository.geo

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.geo.toGeoEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.geo.GeoEntity
import com.telnorio.hazer.core.data.source.remote.webService.GeoWebService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GeoRepositoryImp @Inject constructor(
    private val service: GeoWebService,
) : BaseRepository(), GeoRepository {

    override suspend fun reverse(
        lat: Double,
        long: Double,
    ): Flow<ResponseState<GeoEntity>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.reverse(lat = lat, lon = long)
            // Each safe call yields null if the body or a nested field is absent, so entity can be
            // null and is passed to responseMapper that way.
            val data = response.body()?.result?.data
            val entity = data?.toGeoEntity()
            emit(responseMapper(response, entity))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }
}
