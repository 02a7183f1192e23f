/*
 * Holds the referenceId string Gson reads from a bill confirmation response.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bill

import com.google.gson.annotations.SerializedName

data class ConfirmBillRemoteResponse(
    @SerializedName("referenceId")
    var referenceId: String = ""
)
