/*
 * Declares Retrofit calls that fetch JSON files for configuration, content, error messages and
 * hashes. Each file is resolved against whatever base URL the Retrofit instance was built with.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ConfigContentRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ConfigErrorsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.HashedDataRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.NewConfigRemoteResponse

import retrofit2.Response
import retrofit2.http.GET

interface ConfigWebService {
    @GET("config.json")
    suspend fun getNewConfig(): Response<BaseResponse<NewConfigRemoteResponse>>

    /**
     * This call returns an untyped Response<Any>, so the shape of the body is left to the
     * converter.
     */
    @GET("ecm/mci/pwa")
    suspend fun test(): Response<Any>


    @GET("content.json")
    suspend fun getNewContent(): Response<BaseResponse<ConfigContentRemoteResponse>>

    @GET("error-messages.json")
    suspend fun getErrorMessages(): Response<BaseResponse<ConfigErrorsRemoteResponse>>

    /**
     * Unlike the other files, sha.json is decoded directly into HashedDataRemoteResponse, without
     * the BaseResponse wrapper.
     */
    @GET("sha.json")
    suspend fun getHashedData(): Response<HashedDataRemoteResponse>


}
