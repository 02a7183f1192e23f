/*
 * The reply to confirming freeway tolls, as Gson maps it, carrying only a referenceId string.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car

import com.google.gson.annotations.SerializedName

data class ConfirmFreewayTollsResponse(
    @SerializedName("referenceId")
    val referenceId: String
)
