/*
 * Maps JSON id and url to paymentId and ipgUrl, both defaulting empty.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.ipg

import com.google.gson.annotations.SerializedName

data class SubmitIpgRemoteResponse (
    @SerializedName("id") var paymentId: String ="",
    @SerializedName("url") var ipgUrl: String = "",

    )
