/*
 * Club membership details parsed from JSON, with a nullable list of game entries.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.profile

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can be built with no arguments.
 */
data class ProfileClubDetailsRemoteResponse(
    @SerializedName("clientId") val clientId: String = "",
    @SerializedName("id") val id: String = "",
    @SerializedName("serial") val serial: String = "",
    @SerializedName("serviceCode") val serviceCode: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("voucher") val voucher: String = "",
    @SerializedName("games") val games: List<ProfileGameRemoteResponse>? = emptyList(),
)
