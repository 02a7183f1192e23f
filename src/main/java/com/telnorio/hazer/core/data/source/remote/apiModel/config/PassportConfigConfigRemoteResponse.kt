/*
 * Passport settings parsed by Gson: a numeric wage and a commission that is kept as a string.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class PassportConfigConfigRemoteResponse(
    @SerializedName("wage") val wage: Long,
    @SerializedName("commission") val commission: String
)
