/*
 * Groups one nullable update-version record for each platform: Android, iOS and PWA.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class AppUpdateVersionEntity (
    val android: UpdateVersionEntity?,
    val ios: UpdateVersionEntity?,
    val pwa: UpdateVersionEntity?
)
