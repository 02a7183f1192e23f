/*
 * Pairs an error code with its message, read from the JSON key clubMessage; because every field
 * has a default, missing keys leave empty strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ErrorCodeResp(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("clubMessage")
    var message: String = ""
)
