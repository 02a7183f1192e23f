/*
 * Describes one QR scanner entry from JSON: its title, its status, an optional badge and a nested
 * terminal config.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "config" fills qrScannerCoreConfig.
 */
data class QrScannerRemoteResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("badge")
    val badge: BadgeRemoteResponse?,
    @SerializedName("config")
    val qrScannerCoreConfig: QrScannerCoreConfigRemoteResponse,
)
