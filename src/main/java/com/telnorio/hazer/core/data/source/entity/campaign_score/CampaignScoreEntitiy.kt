/*
 * Carries one score record, with the score and its date kept as plain strings.
 */
package com.telnorio.hazer.core.data.source.entity.campaign_score

data class CampaignScoreEntitiy(
    val status: String,
    val score: String,
    val service: String,
    val scoreDate: String
)
