/*
 * Gson model pairing a request code with a tracking code, both empty by default.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

data class ActiveCreditRemoteResponse(
    @SerializedName("requestCode")
    val requestCode: String = "",
    @SerializedName("trackingCode")
    val trackingCode: String = "",
)
