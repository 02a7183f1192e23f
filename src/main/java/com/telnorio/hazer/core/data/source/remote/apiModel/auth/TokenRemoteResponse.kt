/*
 * Gson model of an auth token reply, holding the token, its type, expiry and refresh token, a
 * signup flag and an optional nested SessionResp.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.auth

import com.google.gson.annotations.SerializedName

data class TokenRemoteResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("expiresIn")
    val expiresIn: String,
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("session")
    val session: SessionResp?,
    @SerializedName("signup")
    val signup: Boolean,
    @SerializedName("token")
    val token: String,
    @SerializedName("type")
    val type: String
)
