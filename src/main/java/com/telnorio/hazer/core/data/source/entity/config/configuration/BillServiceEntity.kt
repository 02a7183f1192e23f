/*
 * Holds title, status, a nullable badge and a BillServiceCoreConfigEntity; generated equality and
 * copy cover all four fields.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity

data class BillServiceEntity(
    val title: String,
    val status: String,
    val badge: BadgeEntity?,
    val billServiceCoreConfig: BillServiceCoreConfigEntity
)
