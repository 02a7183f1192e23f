/*
 * Gson model holding one required service code from a clubs reply.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

data class ClubsRemoteResponse(
    @SerializedName("serviceCode")
    val serviceCode: String
)
