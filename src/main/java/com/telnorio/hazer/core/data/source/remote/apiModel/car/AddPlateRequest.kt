/*
 * The request body for adding a plate, which Gson writes out using the @SerializedName keys.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car

import com.google.gson.annotations.SerializedName

/**
 * All five fields are non-null strings, set once at construction.
 */
data class AddPlateRequest (
    @SerializedName("title")
    val title: String,

    @SerializedName("plateNumber")
    val plateNumber: String,

    @SerializedName("nationalCode")
    val nationalCode: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("msisdn")
    val msisdn: String,
)
