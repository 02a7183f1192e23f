/*
 * Reply to a bank-account connection request, giving an id and a redirect URL that both default to
 * empty.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.directdebit

import com.google.gson.annotations.SerializedName

data class RequestToConnectBankAccountRemoteResponse(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("redirectUrl")
    var redirectUrl: String = ""
)
