/*
 * Gson model of a registration reply carrying an id, a voucher and a serial, all non-null strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

data class ClubRegistrationRemoteResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("voucher")
    val voucher: String,
    @SerializedName("serial")
    val serial: String
)
