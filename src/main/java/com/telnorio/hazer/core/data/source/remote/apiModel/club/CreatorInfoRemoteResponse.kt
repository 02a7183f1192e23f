/*
 * Gson target for a creator's first name, last name and msisdn.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

/**
 * The annotations map the keys firstName and lastName onto properties named with different casing.
 */
data class CreatorInfoRemoteResponse(
    @SerializedName("firstName")
    val firstname: String,
    @SerializedName("lastName")
    val lastname: String,
    @SerializedName("msisdn")
    val msisdn: String

)
