/*
 * Turns the home banner API response into banner entities, then those into the smaller home and
 * shop element entities. The response's result list is mapped item by item, and the later mappers
 * read only id, title, imageUrl and the optional action code.
 */
package com.telnorio.hazer.core.data.extension.banner

import com.telnorio.hazer.core.data.source.entity.banner.HomeBannerActionEntity
import com.telnorio.hazer.core.data.source.entity.banner.NewHomeBannerEntity
import com.telnorio.hazer.core.data.source.entity.banner.NewHomeBannerResultEntity
import com.telnorio.hazer.core.data.source.entity.config.HomeBannerEntity
import com.telnorio.hazer.core.data.source.entity.config.ShopUIElementsEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.banner.HomeBannerActionRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.banner.HomeBannerRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.banner.HomeBannerResultRemoteResponse

/**
 * The count is passed by name, but the mapped result list is passed by position as the second
 * constructor argument.
 */
fun HomeBannerRemoteResponse.toEntity(): NewHomeBannerEntity = NewHomeBannerEntity(
    count = count,
    result.toEntity()
)


/**
 * The method reference resolves by receiver type to the single-item toEntity below.
 */
fun List<HomeBannerResultRemoteResponse>.toEntity(): List<NewHomeBannerResultEntity> =
    map(HomeBannerResultRemoteResponse::toEntity)

/**
 * A missing description or thumbnail becomes an empty string, while a missing action stays null.
 */
fun HomeBannerResultRemoteResponse.toEntity(): NewHomeBannerResultEntity {
    return NewHomeBannerResultEntity(
        id = id,
        page = page,
        imageUrl = imageUrl,
        status = status,
        effts = effts,
        expts = expts,
        priority = priority,
        title = title,
        description = description ?: "",
        thumbnailUrl = thumbnailUrl ?: "",
        action = action?.toEntity()
    )
}

fun HomeBannerActionRemoteResponse.toEntity(): HomeBannerActionEntity = HomeBannerActionEntity(
    code = code
)

fun List<NewHomeBannerResultEntity>.toHomeBannerEntityList(): List<HomeBannerEntity> {
    return this.map { it.toHomeBannerEntity() }
}

/**
 * A banner with no action gives a null code, and every other banner field is dropped.
 */
fun NewHomeBannerResultEntity.toHomeBannerEntity(): HomeBannerEntity {
    return HomeBannerEntity(
        code = this.action?.code,
        imageUrl = this.imageUrl,
    )
}

fun NewHomeBannerResultEntity.toBannerEntity(): ShopUIElementsEntity = ShopUIElementsEntity(
    id = id,
    title = title,
    code = action?.code,
    imageUrl = imageUrl
)
