/*
 * Maps the JSON reply of a third-party token request to its id, token and refresh token.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty

import com.google.gson.annotations.SerializedName

data class ThirdPartyGeneratedTokenRemoteResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("token")
    var token: String,
    @SerializedName("refreshToken")
    var refreshToken: String
)
