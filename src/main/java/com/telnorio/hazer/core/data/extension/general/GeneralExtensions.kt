/*
 * Maps special-banner responses to entities, either one at a time or as a whole list.
 */
package com.telnorio.hazer.core.data.extension.general

import com.telnorio.hazer.core.data.source.entity.general.SpecialBannerEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.general.SpecialBannerRemoteResponse

fun SpecialBannerRemoteResponse.toSpecialBannerEntity(): SpecialBannerEntity {
    return SpecialBannerEntity(
        id,
        url
    )
}

/**
 * Maps each element in turn, keeping the original order; an empty list yields an empty list.
 */
fun List<SpecialBannerRemoteResponse>.toSpecialBannersEntityList(): List<SpecialBannerEntity> =
    this.map { it.toSpecialBannerEntity() }
