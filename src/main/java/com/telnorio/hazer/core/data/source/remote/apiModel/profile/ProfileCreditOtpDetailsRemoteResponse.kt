/*
 * Models a response body carrying one status string, empty by default.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.profile

import com.google.gson.annotations.SerializedName

data class ProfileCreditOtpDetailsRemoteResponse(
    @SerializedName("status")
    val status: String = ""
)
