/*
 * Gson maps the JSON "digits" field into this response as a Long.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.auth

import com.google.gson.annotations.SerializedName

data class OtpRemoteResponse(
    @SerializedName("digits")
    val digits: Long
)
