/*
 * Gson model whose uuid property is read from the JSON key id.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

data class CreditUuidRemoteResponse(
    @SerializedName("id")
    val uuid: String
)
