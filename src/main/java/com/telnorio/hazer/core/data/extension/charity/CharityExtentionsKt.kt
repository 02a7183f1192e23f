/*
 * Converts charity API response models into entity models by copying each field across under the
 * same name. The all-charities converter is the only one here that nests others: it builds its
 * city list with the city converter and its campaign with the campaign converter. The category,
 * participate and transaction converters each map one flat object on their own, and none of them
 * checks or changes the values it copies.
 */
package com.telnorio.hazer.core.data.extension.charity

import com.telnorio.hazer.core.data.source.entity.charity.AllCharitiesEntity
import com.telnorio.hazer.core.data.source.entity.charity.CharityCampaignEntity
import com.telnorio.hazer.core.data.source.entity.charity.CharityCategoryEntity
import com.telnorio.hazer.core.data.source.entity.charity.CharityCityEntity
import com.telnorio.hazer.core.data.source.entity.charity.CharityParticipateEntity
import com.telnorio.hazer.core.data.source.entity.charity.CharityParticipateTransactionEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.AllCharitiesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.CharityCampaignRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.CharityCategoryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.CharityCityRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.CharityParticipateRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.CharityParticipateTransactionRemoteResponse

/**
 * A missing cities value gives an empty list rather than null, and null entries are dropped before
 * mapping; for example, cities of [a, null, b] give two city entities in the order a, b.
 */
fun AllCharitiesRemoteResponse.toCharityEntity(): AllCharitiesEntity {
    // The campaign stays null when the response has none; otherwise it is mapped by
    // toCampaignEntity.
    return AllCharitiesEntity(
        cities = buildList {
            cities?.filterNotNull()?.forEach {
                add(it.toCharityCityEntity())
            }
        },
        cityBased = cityBased,
        clientId = clientId,
        expts = expts,
        createdts = createdts,
        creator = creator,
        iconUrl = iconUrl,
        id = id,
        bannerUrl = bannerUrl,
        imageUrl = imageUrl,
        priority = priority,
        status = status,
        title = title,
        campaign = campaign?.toCampaignEntity()
    )
}

/**
 * Copies one city unchanged; toCharityEntity calls it once for each non-null city entry.
 */
fun CharityCityRemoteResponse.toCharityCityEntity(): CharityCityEntity {
    return CharityCityEntity(
        code = code,
        id = id,
        isDefault = isDefault,
        parentId = parentId,
        parentTitle = parentTitle,
        title = title,
        type = type
    )
}

/**
 * Copies the category fields one to one, including its charityId and parentId links.
 */
fun CharityCategoryRemoteResponse.toCharityCategoryEntity(): CharityCategoryEntity {
    return CharityCategoryEntity(
        charityId = charityId,
        clientId = clientId,
        createdts = createdts,
        creator = creator,
        id = id,
        parentId = parentId,
        priority = priority,
        status = status,
        title = title
    )
}

/**
 * Only the id is carried over from a participate response.
 */
fun CharityParticipateRemoteResponse.toCharityParticipateEntity(): CharityParticipateEntity {
    return CharityParticipateEntity(
        id = id
    )
}

/**
 * Maps the campaign nested in an all-charities response; maxAmount and usedAmount are passed
 * through as they are, and no relation between the two is checked here.
 */
fun CharityCampaignRemoteResponse.toCampaignEntity(): CharityCampaignEntity {
    return CharityCampaignEntity(
        maxAmount = maxAmount,
        parentId = parentId,
        title = title,
        usedAmount = usedAmount
    )
}

/**
 * Copies all fifteen fields of a participation transaction one to one, including the amount and
 * the charity, category, city and province ids.
 */
fun CharityParticipateTransactionRemoteResponse.toCharityTransactionEntity(): CharityParticipateTransactionEntity {
    return CharityParticipateTransactionEntity(
        amount = amount,
        categoryId = categoryId,
        charityId = charityId,
        cityId = cityId,
        clientId = clientId,
        expts = expts,
        createdts = createdts,
        creator = creator,
        description = description,
        id = id,
        provinceId = provinceId,
        status = status,
        type = type,
        updatedts = updatedts,
        updater = updater
    )
}
