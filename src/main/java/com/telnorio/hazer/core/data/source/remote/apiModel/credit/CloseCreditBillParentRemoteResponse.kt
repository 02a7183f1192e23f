/*
 * Parent record nested in CloseCreditBillDetailsOldRemoteResponse, with a Long debt and with
 * divisionDate and id kept as raw strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

data class CloseCreditBillParentRemoteResponse(
    @SerializedName("debt")
    val debt: Long,
    @SerializedName("divisionDate")
    val divisionDate: String,
    @SerializedName("id")
    val id: String
)
