/*
 * Pairs an error code with its message as mutable fields with no defaults, so both must be given.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class ErrorCodes(
    var code: String,
    var message: String
)
