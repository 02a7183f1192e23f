/*
 * Maps third-party QR responses from the remote API into data-layer entities, with one internal
 * extension function per response type. The order mapping copies its nine fields by name without
 * changing them. The submit and inquiry mappings each keep a single field. The functions share no
 * state and do not call each other.
 */
package com.telnorio.hazer.core.data.extension.thirdPartyQr

import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.InquiryThirdPartyQrEntity
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.SubmitThirdPartyQrEntity
import com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity.ThirdPartyQrEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.ThirdPartyQr.InquiryThirdPartyQrRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.ThirdPartyQr.SubmitThirdPartyQrRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.ThirdPartyQr.ThirdPartyQrRemoteResponse

internal fun ThirdPartyQrRemoteResponse.toThirdPartyQrEntity(): ThirdPartyQrEntity {
    return ThirdPartyQrEntity(
        orderId = orderId,
        amount = amount,
        msisdn = msisdn,
        clientId = clientId,
        providerTitle = providerTitle,
        providerCode = providerCode,
        branchTitle = branchTitle,
        branchCode = branchCode,
        trackId = trackId
    )
}

/**
 * Only the id is kept, and it is passed positionally as the entity's one constructor argument.
 */
internal fun SubmitThirdPartyQrRemoteResponse.toSubmitThirdPartyQrEntity(): SubmitThirdPartyQrEntity {
    return SubmitThirdPartyQrEntity(id)
}

/**
 * Only status is kept, and it is passed positionally as the entity's one argument.
 */
internal fun InquiryThirdPartyQrRemoteResponse.toInquiryThirdPartyQrEntity(): InquiryThirdPartyQrEntity {
    return InquiryThirdPartyQrEntity(status)
}
