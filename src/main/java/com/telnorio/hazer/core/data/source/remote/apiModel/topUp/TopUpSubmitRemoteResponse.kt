/*
 * Gson model holding the referenceId returned when a top-up is submitted.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.topUp

import com.google.gson.annotations.SerializedName

data class TopUpSubmitRemoteResponse(
    @SerializedName("referenceId")
    var referenceId: String = ""
)
