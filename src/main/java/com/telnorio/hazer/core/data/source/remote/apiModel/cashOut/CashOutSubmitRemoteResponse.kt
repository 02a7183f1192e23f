/*
 * Gson maps the JSON reply to a cash-out submit onto this class.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.cashOut

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class CashOutSubmitRemoteResponse(
    @SerializedName("id")
    var paymentId: String = "",

    @SerializedName("fullname")
    var destinationCardOwner: String = "",

    @SerializedName("hasSmsCode")
    var otpRequired: Boolean = false
)
