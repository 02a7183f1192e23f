/*
 * Converts campaign API responses into data-layer entities, one extension function per response
 * type. A list response is mapped item by item through toCampaignEntity. A single-campaign
 * response maps its nested action through toCampaignActionEntity, so that mapper must accept every
 * action the single response carries. Fields are copied as they are, with no defaults, filtering
 * or checks.
 */
package com.telnorio.hazer.core.data.extension.campaign

import com.telnorio.hazer.core.data.source.entity.campaign.CampaignActionEntity
import com.telnorio.hazer.core.data.source.entity.campaign.CampaignActivatedEntity
import com.telnorio.hazer.core.data.source.entity.campaign.CampaignEntity
import com.telnorio.hazer.core.data.source.entity.campaign.CampaignsListEntity
import com.telnorio.hazer.core.data.source.entity.campaign.SingleCampaignEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.campaign.CampaignActionResp
import com.telnorio.hazer.core.data.source.remote.apiModel.campaign.CampaignActivatedResp
import com.telnorio.hazer.core.data.source.remote.apiModel.campaign.CampaignItemResp
import com.telnorio.hazer.core.data.source.remote.apiModel.campaign.CampaignsResp
import com.telnorio.hazer.core.data.source.remote.apiModel.campaign.SingleCampaignResp

/**
 * Maps every campaign of the response, in order.
 */
internal fun CampaignsResp.toCampaignsList(): CampaignsListEntity =
    CampaignsListEntity().apply { addAll(this@toCampaignsList.map { it.toCampaignEntity() }) }

/**
 * Maps one campaign list item field by field.
 */
internal fun CampaignItemResp.toCampaignEntity(): CampaignEntity {
    return CampaignEntity(
        buttonCaption = buttonCaption,
        description = description,
        id = id,
        imageUrl = imageUrl,
        status = status,
        title = title
    )
}

/**
 * Unlike a list item, the entity gets abort and accept captions and a converted nested action, and
 * no title or button caption is set.
 */
internal fun SingleCampaignResp.toSingleCampaignEntity(): SingleCampaignEntity {
    return SingleCampaignEntity(
        abortButtonCaption = abortButtonCaption,
        acceptButtonCaption = acceptButtonCaption,
        action = action.toCampaignActionEntity(),
        description = description,
        id = id,
        imageUrl = imageUrl,
        status = status
    )
}

/**
 * Copies method, type, url and page unchanged; this is the only way a campaign's action reaches
 * the single-campaign entity.
 */
internal fun CampaignActionResp.toCampaignActionEntity(): CampaignActionEntity {
    return CampaignActionEntity(
        method = method,
        type = type,
        url = url,
        page = page
    )
}

/**
 * Keeps only the id and the message of the activation response.
 */
internal fun CampaignActivatedResp.toCampaignActivatedEntity(): CampaignActivatedEntity {
    return CampaignActivatedEntity(
        id = id,
        message = message
    )
}
