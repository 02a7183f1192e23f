/*
 * Holds one plate record read from JSON, with its serial, plate number and description all as
 * mutable strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car

import com.google.gson.annotations.SerializedName

data class PlateRemoteResponse(
    @SerializedName("serial")
    var serial: String,
    @SerializedName("plateNumber")
    var plateNumber: String,
    @SerializedName("description")
    var description: String
)
