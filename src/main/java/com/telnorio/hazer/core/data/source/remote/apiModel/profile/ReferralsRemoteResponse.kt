/*
 * Pairs a required clientId and userId, and only clientId can be reassigned.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.profile

import com.google.gson.annotations.SerializedName

data class ReferralsRemoteResponse(
    @SerializedName("clientId")
    var clientId: String,
    @SerializedName("userId")
    val userId: String
)
