/*
 * A plain value for a backend update window, with its times kept as strings.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class ServiceUpdatingEntity(
    val endTime: String,
    val isBackendUpdating: Boolean,
    val startTime: String,
    val updatingText: String,
)
