/*
 * Carries a single referenceId string, which Gson binds to the JSON key referenceId.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment

import com.google.gson.annotations.SerializedName

data class CreditBillStatusRemoteResponse(
    @SerializedName("referenceId")
    val referenceId: String
)
