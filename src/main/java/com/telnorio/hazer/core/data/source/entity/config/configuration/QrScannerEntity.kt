/*
 * Groups a title, status and badge with nested QrScannerCoreConfigEntity settings; unlike
 * PassportEntity, the badge here cannot be null.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity

data class QrScannerEntity(
    val title: String,
    val status: String,
    val badge: BadgeEntity,
    val qrScannerCoreConfig: QrScannerCoreConfigEntity
)
