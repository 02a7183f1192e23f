/*
 * Carries a freeway inquiry result from JSON: an amount as Long and a police-lock flag.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car

import com.google.gson.annotations.SerializedName

data class FreewayInquiryResponse(
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("isLockedByPolice")
    val isLockedByPolice: Boolean
)
