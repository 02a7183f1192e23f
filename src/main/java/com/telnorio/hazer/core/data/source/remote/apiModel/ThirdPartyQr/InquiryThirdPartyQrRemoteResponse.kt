/*
 * Gson model for a third-party QR inquiry reply, reduced to one completion check.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.ThirdPartyQr

import android.util.Log
import com.google.gson.annotations.SerializedName

data class InquiryThirdPartyQrRemoteResponse(
    @SerializedName("status")
    val status: String
) {
    /**
     * Exact, case-sensitive match on COMPLETED; any other status returns false, and the result is
     * logged.
     */
    fun isTransactionDone() :Boolean{
        Log.i("TAG", "isTransactionDone: ${status == "COMPLETED"}")
        return status == "COMPLETED"
    }
}
