/*
 * Gson model of Android version data, with version names, build numbers, download link, payment
 * type and release notes.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and keys absent from the
 * JSON keep these values; downloadLink and paymentType read differently named keys.
 */
data class AndroidVersionResp(
    @SerializedName("currentVersion")
    var currentVersion: String = "",
    @SerializedName("minVersion")
    var minVersion: String = "",
    @SerializedName("currentBuildNumber")
    var currentBuildNumber: Int = 1,
    @SerializedName("minBuildNumber")
    var minBuildNumber: Int = 1,
    @SerializedName("downloadUrl")
    var downloadLink: String = "",
    @SerializedName("walletIncreasePaymentType")
    var paymentType: String = "",
    @SerializedName("releaseNote")
    var releaseNote: ArrayList<String> = arrayListOf()
)
