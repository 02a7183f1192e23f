/*
 * Gson envelope for the native close-credit config: the settings sit under JSON key "config",
 * beside the "code" and "status" strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class CloseCreditNativeRemoteResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("config")
    val closeCreditConfig: CloseCreditConfig,
    @SerializedName("status")
    val status: String
)
