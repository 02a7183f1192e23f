/*
 * Request body pairing a client id with a scope; neither field has a default.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.auth

import com.google.gson.annotations.SerializedName

data class ProductGenerateTokenReq(
    @SerializedName("clientId")
    var clientId: String,
    @SerializedName("scope")
    var scope: String
)
