package com.telnorio.hazer.core.data.source.entity.config

/**
 * Mutable code and message pair whose fields both default to empty strings.
 */
data class ErrorCodeEntity(
    var code: String = "",
    var message: String = ""
)
