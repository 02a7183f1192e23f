/*
 * Pairs an error code with its message, and both default to empty strings.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class ErrorCode(
    var code: String = "",
    var message: String = ""
)
