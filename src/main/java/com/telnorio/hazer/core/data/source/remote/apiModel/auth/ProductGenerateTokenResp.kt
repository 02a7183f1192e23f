/*
 * Gson model for the JSON field id; the id can be reassigned.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.auth

import com.google.gson.annotations.SerializedName

data class ProductGenerateTokenResp(
    @SerializedName("id")
    var id: String
)
