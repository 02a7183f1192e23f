/*
 * Holds optional maintenance content with start and end times kept as strings.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class MaintenanceEntity(
    val content: String?,
    val endTime: String?,
    val startTime: String?
)
