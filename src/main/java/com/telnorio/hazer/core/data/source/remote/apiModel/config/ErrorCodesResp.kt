/*
 * Like ErrorCodeResp, it maps clubMessage to message, but neither field has a default.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ErrorCodesResp(
    @SerializedName("code")
    var code: String,
    @SerializedName("clubMessage")
    var message: String
)
