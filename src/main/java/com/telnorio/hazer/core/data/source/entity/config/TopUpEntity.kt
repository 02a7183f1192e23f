/*
 * Top-up settings: nullable status, color and content, plus per-operator entries.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class TopUpEntity(
    val status: String?,
    val color: String?,
    val content: String?,
    val mnoBasedEntity: List<TopUpMnoBasedEntity>
)
