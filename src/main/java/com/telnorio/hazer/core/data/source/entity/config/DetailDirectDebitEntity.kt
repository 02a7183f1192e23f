package com.telnorio.hazer.core.data.source.entity.config

/**
 * Pairs a title with a description as immutable string values.
 */
data class DetailDirectDebitEntity(val title: String, val description: String)
