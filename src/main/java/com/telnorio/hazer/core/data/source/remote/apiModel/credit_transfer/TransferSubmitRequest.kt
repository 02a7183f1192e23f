/*
 * Request body for submitting a credit transfer, which Gson writes as msisdn, nationalCode, value
 * and balanceId; value is an Int that starts at 0.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit_transfer

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable lets an instance also pass through Java serialization; in JSON, valueAmount is
 * named value and walletCreditBalanceId is named balanceId.
 */
data class TransferSubmitRequest(
    @SerializedName(
        value = "msisdn"
    )
    var msisdn: String = "",
    @SerializedName(
        value = "nationalCode"
    )
    var nationalCode: String = "",
    @SerializedName(
        value = "value"
    )
    var valueAmount: Int = 0,
    @SerializedName(
        value = "balanceId"
    )
    var walletCreditBalanceId: String = "",
) : Serializable
