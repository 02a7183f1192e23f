/*
 * Carries a plate record parsed from JSON. All six fields are non-null Strings with no defaults,
 * so the constructor needs every one of them.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.profile

import com.google.gson.annotations.SerializedName

data class NewPlateRemoteResponse(
    @SerializedName("id") val id: String,
    @SerializedName("plateNumber") val plateNumber: String,
    @SerializedName("nationalCode") val nationalCode: String,
    @SerializedName("msisdn") val msisdn: String,
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String
)
