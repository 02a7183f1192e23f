/*
 * Request body serialized to JSON with nationalCode, birthDate and sss1; each field is nullable
 * and mutable, and defaults to null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

data class IdentifyRequestBody(
    @SerializedName("nationalCode")
    var nationalCode: String? = null,
    @SerializedName("birthDate")
    var birthDate: String? = null,
    @SerializedName("sss1")
    var sss1: String? = null
)
