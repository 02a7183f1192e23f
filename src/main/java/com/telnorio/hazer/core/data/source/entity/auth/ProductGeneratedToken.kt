/*
 * Groups an id with a token and refresh token; all three are mutable and non-null.
 */
package com.telnorio.hazer.core.data.source.entity.auth

data class ProductGeneratedToken(
    var id: String,
    var token: String,
    var refreshToken: String
)
