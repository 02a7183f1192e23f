/*
 * Gson response carrying refreshed tokens, a session id, a provider id and a type, all immutable
 * Strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.auth

import com.google.gson.annotations.SerializedName

/**
 * expiresIn is typed as a String, so any duration arithmetic needs parsing first.
 */
data class RefreshTokenResp(
    @SerializedName("ecmProviderId")
    val ecmProviderId: String,
    @SerializedName("expiresIn")
    val expiresIn: String,
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("type")
    val type: String
)
