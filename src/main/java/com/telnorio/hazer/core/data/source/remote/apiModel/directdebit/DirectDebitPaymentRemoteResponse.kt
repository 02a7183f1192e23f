/*
 * Gson-mapped payment reply whose fields all default to empty strings, so keys missing from the
 * JSON stay empty rather than null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.directdebit

import com.google.gson.annotations.SerializedName

data class DirectDebitPaymentRemoteResponse(

    @SerializedName("provider")
    var provider: String = "",
    @SerializedName("referenceId")
    var referenceId: String = "",
    @SerializedName("transactionId")
    var transactionId : String = ""
)
