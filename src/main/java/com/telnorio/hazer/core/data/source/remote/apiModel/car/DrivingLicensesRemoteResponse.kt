/*
 * A single driving license entry, as Gson maps it, found inside the licenses list of
 * DrivingLicenseInquiryRemoteResponse.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car

import com.google.gson.annotations.SerializedName

/**
 * The issue date and validity are kept as raw strings, not parsed dates. No field is nullable, and
 * every field is a mutable var.
 */
data class DrivingLicensesRemoteResponse(
    @SerializedName("owner")
    var owner: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("licenseNumber")
    var licenseNumber: String,
    @SerializedName("licenseIssueDate")
    var licenseIssueDate: String,
    @SerializedName("licenseValidity")
    var licenseValidity: String
)
