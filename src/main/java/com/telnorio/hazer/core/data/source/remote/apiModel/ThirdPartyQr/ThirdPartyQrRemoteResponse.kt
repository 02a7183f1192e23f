/*
 * Gson model for a third-party QR lookup reply, where each field defaults to an empty string when
 * not supplied.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.ThirdPartyQr

import com.google.gson.annotations.SerializedName

data class ThirdPartyQrRemoteResponse(
    @SerializedName("orderId")
    val orderId: String = "",
    @SerializedName("amount")
    val amount: String = "",
    @SerializedName("msisdn")
    val msisdn: String = "",
    @SerializedName("clientId")
    val clientId: String = "",
    @SerializedName("providerTitle")
    val providerTitle: String = "",
    @SerializedName("providerCode")
    val providerCode: String = "",
    @SerializedName("branchTitle")
    val branchTitle: String = "",
    @SerializedName("branchCode")
    val branchCode: String = "",
    @SerializedName("trackId")
    val trackId: String = "",
) {
    /**
     * Only msisdn and clientId are checked, so an empty orderId, amount or trackId still passes as
     * valid.
     */
    fun isObjectValidToContinue(): Boolean{
        return msisdn.isNotEmpty()&&clientId.isNotEmpty()
    }
}
