/*
 * Asks the server to reverse-geocode one coordinate pair. Each Double is sent as a query value
 * through its toString, so lat 35.7 and lon 51.4 send ?lat=35.7&lon=51.4.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.geo.GeoReverseRemoteResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GeoWebService {

    @GET("geo/v1.0/reverse")
    suspend fun reverse(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
    ): Response<BaseResponse<GeoReverseRemoteResponse>>

}
