/*
 * Carries a rating summary made of a count, a sum and player rate entries, all nullable.
 */
package com.telnorio.hazer.core.data.source.entity.club

data class AllPlayersRatingEntity(
    val count: Int?,
    val playerRates: List<PlayerRateEntity>?,
    val sum: Int?
)
