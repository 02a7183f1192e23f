/*
 * Gson model of a single status string that stays empty when the JSON omits it.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

data class StatusRemoteResponse(
    @SerializedName("status")
    var status: String = "",
)
