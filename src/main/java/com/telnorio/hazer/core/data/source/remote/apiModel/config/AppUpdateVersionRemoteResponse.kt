/*
 * Gson model holding one UpdateVersionRemoteResponse per platform, with android, ios and pwa each
 * read from the key of that name.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class AppUpdateVersionRemoteResponse(
    @SerializedName("android")
    val android: UpdateVersionRemoteResponse,
    @SerializedName("ios")
    val ios: UpdateVersionRemoteResponse,
    @SerializedName("pwa")
    val pwa: UpdateVersionRemoteResponse
)
