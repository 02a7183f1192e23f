/*
 * Reply to a submitted credit transfer that uses the request's fields and JSON keys but is not
 * Serializable; keys missing from the JSON leave empty strings or 0.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit_transfer

import com.google.gson.annotations.SerializedName

data class TransferSubmitResp(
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
)
