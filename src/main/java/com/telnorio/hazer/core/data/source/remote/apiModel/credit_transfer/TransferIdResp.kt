/*
 * Holds the msisdn and id of a credit-transfer reply, which Gson reads from JSON keys of the same
 * names.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit_transfer

import com.google.gson.annotations.SerializedName

data class TransferIdResp(
    @SerializedName(
        value = "msisdn"
    )
    var msisdn: String = "",
    @SerializedName(
        value = "id"
    )
    var id: String = ""
)
