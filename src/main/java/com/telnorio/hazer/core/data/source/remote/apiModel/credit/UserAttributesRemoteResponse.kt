/*
 * Holds user identity attributes read from JSON by Gson. Every property is a nullable var
 * defaulting to null, so a key missing from the payload leaves its property null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

/**
 * Mutable, so callers may fill in or overwrite fields after parsing.
 */
data class UserAttributesRemoteResponse(
    @SerializedName("nationalCode")
    var nationalCode: String? = null,

    @SerializedName("fathername")
    var fathername: String? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("birthDate")
    var birthDate: String? = null,

    @SerializedName("ssn")
    var ssn: String? = null,

    @SerializedName("sss1")
    var sss1: String? = null
)
