/*
 * Gson model wrapping the list of error messages read from JSON key "errors".
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ConfigErrorsRemoteResponse(
    @SerializedName("errors") val errorMessagesRemoteResponses: List<ErrorMessagesRemoteResponse>
)
