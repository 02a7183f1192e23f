/*
 * Holds a backend-updating flag with start, end and text strings, all required and non-null.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class ServiceUpdating(

    val endTime: String,
    val isBackendUpdating: Boolean,
    val startTime: String,
    val updatingText: String
)
