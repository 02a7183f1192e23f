/*
 * Combines a code and a status string with the per-platform close settings.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class CloseCreditNativeEntity(
    val code: String,
    val config: CloseConfigEntity,
    val status: String
)
