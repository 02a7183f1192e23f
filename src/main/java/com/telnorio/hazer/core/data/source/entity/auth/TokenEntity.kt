/*
 * Holds token strings plus a session that may be null; session and signup have no defaults, so
 * each construction must pass them.
 */
package com.telnorio.hazer.core.data.source.entity.auth

data class TokenEntity(
	val expiresIn: String = "",
	val refreshToken: String = "",
	val session: SessionEntity?,
	val signup: Boolean,
	val token: String = "",
	val type: String = "",
)
