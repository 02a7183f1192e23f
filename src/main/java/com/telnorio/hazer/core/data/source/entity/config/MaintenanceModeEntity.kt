/*
 * Maintenance flag with start and end strings; only content is reassignable.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class MaintenanceModeEntity(
    val enable: Boolean,
    val startTime: String,
    val endTime: String,
    var content: String
)
