/*
 * Groups the separate Android and iOS close settings; both are required.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class CloseConfigEntity(
    val android: Android,
    val ios: Ios
)
