/*
 * Converts hub card-add and card-inquiry responses into entities by copying their fields
 * positionally.
 */
package com.telnorio.hazer.core.data.extension.hub

import com.telnorio.hazer.core.data.source.entity.hub.HubAddCardEntity
import com.telnorio.hazer.core.data.source.entity.hub.HubCardInquiryEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.hub.HubAddCardResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.hub.HubCardInquiryResponse

fun HubAddCardResponse.toHubAddCardEntity(): HubAddCardEntity {
    return HubAddCardEntity(id, url)
}


/**
 * pan, expiry and alias are copied unchanged in this order, which must match
 * HubCardInquiryEntity's constructor.
 */
fun HubCardInquiryResponse.toHubCardInquiryEntity(): HubCardInquiryEntity {
    return HubCardInquiryEntity(
        pan, expiry, alias
    )
}
