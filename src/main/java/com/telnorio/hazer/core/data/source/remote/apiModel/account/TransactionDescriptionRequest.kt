/*
 * Request body carrying a transaction's description and alias; each is sent as an empty string
 * unless set.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

data class TransactionDescriptionRequest(
    @SerializedName("description")
    var description: String = "",

    @SerializedName("alias")
    var alias: String = ""
)
