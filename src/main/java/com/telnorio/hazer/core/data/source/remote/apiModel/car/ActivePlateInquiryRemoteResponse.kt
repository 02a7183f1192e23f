/*
 * The reply to an active plate inquiry, as Gson maps it: each field is bound to the JSON key named
 * in its @SerializedName.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car

import com.google.gson.annotations.SerializedName

/**
 * Only createdts may be null. The plates field holds nested PlateRemoteResponse entries.
 */
data class ActivePlateInquiryRemoteResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("createdts")
    var createdts: String?,
    @SerializedName("commissionAmount")
    var commissionAmount: Int,
    @SerializedName("nationalCode")
    var nationalCode: String,
    @SerializedName("plates")
    var plates: List<PlateRemoteResponse>
)
