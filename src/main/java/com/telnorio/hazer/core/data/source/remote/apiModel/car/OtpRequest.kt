/*
 * Request body with one field, written to JSON as key msisdn.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car

import com.google.gson.annotations.SerializedName

data class OtpRequest(
    @SerializedName("msisdn")
    val msisdn: String
)
