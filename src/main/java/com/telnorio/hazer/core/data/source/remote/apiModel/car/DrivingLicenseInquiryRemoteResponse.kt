/*
 * The reply to a driving license inquiry, as Gson maps it, holding the commission amount and the
 * list of licenses.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car

import com.google.gson.annotations.SerializedName

/**
 * Each element of licenses is a DrivingLicensesRemoteResponse.
 */
data class DrivingLicenseInquiryRemoteResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("commissionAmount")
    var commissionAmount: Int,
    @SerializedName("licenses")
    var licenses: List<DrivingLicensesRemoteResponse>
)
