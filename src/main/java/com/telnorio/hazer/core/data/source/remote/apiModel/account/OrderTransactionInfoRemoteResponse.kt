/*
 * Gson model holding the optional terminal id returned for an order transaction; a missing key
 * leaves it null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

data class OrderTransactionInfoRemoteResponse (
    @SerializedName("terminalId")
    val terminalId: String? = null
)
