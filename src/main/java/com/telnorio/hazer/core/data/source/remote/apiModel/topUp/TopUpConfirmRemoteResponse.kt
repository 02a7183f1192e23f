/*
 * Gson model holding the balance from a top-up confirm reply; it can be null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.topUp

import com.google.gson.annotations.SerializedName

data class TopUpConfirmRemoteResponse(
    @SerializedName("balance")
    var balance: String? = ""
)
