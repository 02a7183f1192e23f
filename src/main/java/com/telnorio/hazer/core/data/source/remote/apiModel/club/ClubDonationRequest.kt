/*
 * Request body with a donation amount and destination, which also implements java.io.Serializable.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ClubDonationRequest(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("destination")
    val destination: String
) : Serializable
