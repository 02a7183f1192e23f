/*
 * Carries the update-version settings that Gson reads from JSON, with each property bound to its
 * same-named key through SerializedName.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * Versions and both kinds of notes arrive as string lists, and nothing here parses or compares the
 * version strings.
 */
data class UpdateVersionRemoteResponse(
    @SerializedName("currentVersion")
    val currentVersion: String,

    @SerializedName("minVersion")
    val minVersion: String,

    @SerializedName("softUpdateVersions")
    val softUpdateVersions: List<String>,

    @SerializedName("downloadUrl")
    val downloadUrl: String,

    @SerializedName("shouldDownloadFromLink")
    val shouldDownloadFromLink: Boolean,

    @SerializedName("softUpdateNote")
    val softUpdateNote: List<String>,

    @SerializedName("forceUpdateNote")
    val forceUpdateNote: List<String>,
)
