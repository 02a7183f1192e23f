/*
 * Pairs a campaign id with a message string.
 */
package com.telnorio.hazer.core.data.source.entity.campaign

data class CampaignActivatedEntity(
    val id: String,
    val message: String,
)
