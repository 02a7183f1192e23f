/*
 * Pairs a nullable id with nullable integer count and sum values.
 */
package com.telnorio.hazer.core.data.source.entity.club

data class PlayerRateEntity(
    val count: Int?,
    val id: String?,
    val sum: Int?
)
