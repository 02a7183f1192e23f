/*
 * Gson model whose single required field is the JSON id.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

data class PayCloseCreditBillsResponse(
    @SerializedName("id")
    val id: String
)
