/*
 * Gson model for one config entry. Every field is nullable, so any key absent from the JSON simply
 * decodes to null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class NewConfigsRemoteResponse(
    @SerializedName("action") val action: Action?,
    @SerializedName("clientId") val clientId: String?,
    @SerializedName("expiryDateRange") val expiryDateRangeRemoteResponse: ExpiryDateRangeRemoteResponse?,
    @SerializedName("iconImageUrl") val iconImageUrl: String?,
    @SerializedName("inputDigits") val inputDigits: InputDigitsRemoteResponse?,
    @SerializedName("note") val note: String?,
    @SerializedName("scope") val scope: String?
)
