/*
 * Gson model pairing the close-credit settings for Android and iOS.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class CloseCreditConfig(
    @SerializedName("android")
    val android: Android,
    @SerializedName("ios")
    val ios: Ios
)
