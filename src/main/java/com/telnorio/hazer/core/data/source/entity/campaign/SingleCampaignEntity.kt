/*
 * Holds one campaign's captions, action, description, id, image link and status, all non-null.
 */
package com.telnorio.hazer.core.data.source.entity.campaign

data class SingleCampaignEntity(
    val abortButtonCaption: String,
    val acceptButtonCaption: String,
    val action: CampaignActionEntity,
    val description: String,
    val id: String,
    val imageUrl: String,
    val status: String
)
