/*
 * Gson fills this response with an id, a token and a refresh token, all mutable Strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.auth

import com.google.gson.annotations.SerializedName

data class ProductGeneratedTokenResp(
	@SerializedName("id")
    var id: String,
	@SerializedName("token")
    var token: String,
	@SerializedName("refreshToken")
    var refreshToken: String
)
