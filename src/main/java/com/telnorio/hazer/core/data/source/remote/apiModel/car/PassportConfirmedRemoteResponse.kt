/*
 * Maps a passport inquiry result from JSON through Gson, with each field bound to its
 * SerializedName key.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car

import com.google.gson.annotations.SerializedName

/**
 * Only requestStatus, requestDate and lastStatus are declared nullable, so callers must handle
 * null for those three.
 */
data class PassportConfirmedRemoteResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("commissionAmount")
    var commissionAmount: String,
    @SerializedName("passportExistance")
    var passportExistance: String,
    @SerializedName("passportRequest")
    var passportRequest: String,
    @SerializedName("requestStatus")
    var requestStatus: String?,
    @SerializedName("requestDate")
    var requestDate: String?,
    @SerializedName("lastStatus")
    var lastStatus: String?
)
