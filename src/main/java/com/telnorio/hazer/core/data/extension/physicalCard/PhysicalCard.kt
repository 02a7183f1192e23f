/*
 * Converts physical card responses from the remote API into data-layer entities, copying each
 * field unchanged with no checks or defaults. The list mapper hands every element to the
 * single-item mapper, so a change to that mapper's field list also applies to lists.
 */
package com.telnorio.hazer.core.data.extension.physicalCard

import com.telnorio.hazer.core.data.source.entity.physicalCard.InquiryIssuancePhysicalCardEntity
import com.telnorio.hazer.core.data.source.entity.physicalCard.IssuancePhysicalCardEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.physicalCard.InquiryIssuancePhysicalCardRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.physicalCard.IssuancePhysicalCardRemoteResponse

fun InquiryIssuancePhysicalCardRemoteResponse.toInquiryIssuancePhysicalCardEntity(): InquiryIssuancePhysicalCardEntity {
    return InquiryIssuancePhysicalCardEntity(
        cardId= cardId,
        classs= classs,
        createdts= createdts,
        id= id,
        pan= pan,
        status= status,
        userId= userId,
        walletId= walletId
    )
}

/**
 * Keeps the order and size of the list, so an empty list gives an empty list.
 */
fun List<InquiryIssuancePhysicalCardRemoteResponse>.toInquiryIssuancePhysicalCardEntityList():List<InquiryIssuancePhysicalCardEntity> {
    return this.map { it.toInquiryIssuancePhysicalCardEntity() }
}

/**
 * The entity takes only id and pan from the response.
 */
fun IssuancePhysicalCardRemoteResponse.toIssuancePhysicalCardEntity(): IssuancePhysicalCardEntity {
    return IssuancePhysicalCardEntity(id = id,pan = pan)
}
