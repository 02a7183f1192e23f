/*
 * Holds a latitude and longitude pair read from the JSON keys "lat" and "long".
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.profile

import com.google.gson.annotations.SerializedName

data class LocationRemoteResponse(
    @SerializedName("lat") val lat: Double,
    @SerializedName("long") val long: Double
)
