/*
 * Wraps a single Long value named digits as a response entity.
 */
package com.telnorio.hazer.core.data.source.entity.auth

data class OtpResponse(
    val digits: Long
)
