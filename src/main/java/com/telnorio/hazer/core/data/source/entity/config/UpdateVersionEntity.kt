/*
 * Holds version and update-note settings; all seven fields are nullable and have no defaults, so
 * each must be passed.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class UpdateVersionEntity(
    val currentVersion: String?,
    val minVersion: String?,
    val softUpdateVersions: List<String>?,
    val downloadUrl: String?,
    val shouldDownloadFromLink: Boolean?,
    val softUpdateNote: List<String>?,
    val forceUpdateNote: List<String>?
)
