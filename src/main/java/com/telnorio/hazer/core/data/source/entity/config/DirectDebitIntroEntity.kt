package com.telnorio.hazer.core.data.source.entity.config

/**
 * Groups a title, an optional image URL that defaults to null, and a nested detail entry.
 */
data class DirectDebitIntroEntity(
    val title: String,
    val imageUrl: String? = null,
    val details: DetailDirectDebitEntity
)
