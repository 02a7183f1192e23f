/*
 * Carries an id with a token and a refresh token, all required non-null strings.
 */
package com.telnorio.hazer.core.data.source.entity.thirdParty

data class ThirdPartyGeneratedTokenEntity(
	var id : String,
	var token : String,
	var refreshToken : String
)
