/*
 * Holds six token and session strings, each defaulting to empty, so the class can be built with no
 * arguments.
 */
package com.telnorio.hazer.core.data.source.entity.auth

data class RefreshTokenEntity(
    val ecmProviderId: String = "",
    val expiresIn: String = "",
    val refreshToken: String = "",
    val sessionId: String = "",
    val token: String = "",
    val type: String = "",
)
