/*
 * Gson model of a transaction's bill unique id, plate, title and msisdn; every parameter has a
 * default, so Kotlin creates a no-arg constructor and absent keys stay empty strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

data class TransactionInfoRemoteResponse(
    @SerializedName("billUniqueId")
    val uniqueId: String = "",
    @SerializedName("plate")
    val plaque: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("msisdn")
    val msisdn: String = ""
)
