/*
 * Reads and updates the user profile. Updates take loosely typed bodies: a Gson JsonObject for the
 * full profile, or a key-value map for single attributes.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.profile.ProfileRemoteResponse
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface ProfileWebService {
    @GET("user/v1.0/profile")
    suspend fun getProfile(): Response<BaseResponse<ProfileRemoteResponse>>

    @PUT("user/v1.0/profile")
    suspend fun updateProfile(@Body profileRes: JsonObject): Response<BaseResponse<Any>>

    @PUT("user/v1.0/profile/attribute")
    suspend fun updateProfileAttributes(@Body profileData: @JvmSuppressWildcards Map<String, Any>): Response<BaseResponse<Any>>
}
