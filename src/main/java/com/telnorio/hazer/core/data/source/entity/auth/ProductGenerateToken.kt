/*
 * Holds one required id string, with no default value given.
 */
package com.telnorio.hazer.core.data.source.entity.auth

data class ProductGenerateToken(
    val id: String
)
