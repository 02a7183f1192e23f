/*
 * Gson wrapper around the expiry date range; the property is a var, so it can be reassigned after
 * parsing.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardManagementCoreConfigRemoteResponse(
    @SerializedName("expiryDateRange")
    var expiryDateRange: ExpiryDateRangeRemoteResponse,
)
