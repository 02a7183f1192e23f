/*
 * Gson maps the submit response's id, fullname and hasSmsCode keys onto paymentId,
 * destinationCardOwner and otpRequired.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.card_transfer

import com.google.gson.annotations.SerializedName

data class SubmitCardTransferRemoteResponse(
    @SerializedName("id")
    var paymentId: String = "",

    @SerializedName("fullname")
    var destinationCardOwner: String = "",

    @SerializedName("hasSmsCode")
    var otpRequired: Boolean = false
)
