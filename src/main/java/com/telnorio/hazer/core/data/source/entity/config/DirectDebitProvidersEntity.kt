package com.telnorio.hazer.core.data.source.entity.config

/**
 * Mutable record of a bank id, a status and a setValues flag, defaulting to empty strings and
 * true.
 */
data class DirectDebitProvidersEntity(
    var bankId: String = "",
    var setValues: Boolean = true,
    var status: String = ""
)
