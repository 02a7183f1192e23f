/*
 * Maps a gift card detail response to its entity. The scalar fields are copied by name, and the
 * nested action is converted through the gift extension's mapper.
 */
package com.telnorio.hazer.core.data.extension.voucher

import com.telnorio.hazer.core.data.extension.gift.toGiftCardDetailAction
import com.telnorio.hazer.core.data.source.entity.gift.GiftCardDetailActionEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftCardDetailsEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.voucher.GiftCardDetailResp

/**
 * A null action yields a default-constructed GiftCardDetailActionEntity, so the entity's action is
 * never null.
 */
internal fun GiftCardDetailResp.toGiftCardDetails(): GiftCardDetailsEntity {
    return GiftCardDetailsEntity(
        color = this.color,
        description = this.description,
        id = this.id,
        title = this.title,
        type = this.type,
        limited = this.limited,
        serviceCode = this.serviceCode,
        action = this.action?.toGiftCardDetailAction() ?: GiftCardDetailActionEntity()
    )
}
