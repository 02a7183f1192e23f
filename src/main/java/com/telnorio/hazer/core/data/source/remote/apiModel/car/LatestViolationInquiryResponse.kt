/*
 * Wraps a list of ViolationDetailsResponse entries with the Boolean flags newCompleted and
 * newFailed, all read by Gson from JSON.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car

import com.google.gson.annotations.SerializedName

data class LatestViolationInquiryResponse(
    @SerializedName("newCompleted")
    val newCompleted: Boolean,
    @SerializedName("newFailed")
    val newFailed: Boolean,
    @SerializedName("data")
    val data: List<ViolationDetailsResponse>
)
