/*
 * Installment summary read by Gson as a title plus key-value detail rows; details may be null
 * rather than empty.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

data class InstallmentSummeryRemoteResponse(
    @SerializedName("title")
    var title :String? = null,
    @SerializedName("details")
    var details :List<InstallmentSummeryDetailsRemoteResponse>? = null,
)
