/*
 * Converts top-up remote responses into data-layer entities, and turns a package entity into a
 * list-item entity. Package data passes through two steps. First, toAllPackages fills defaults for
 * the missing top flag and priority. Then toPackageListItemEntity renames fields for the list. The
 * submit, confirm and inquiry mappings are independent one-step conversions.
 */
package com.telnorio.hazer.core.data.extension.topUp

import com.telnorio.hazer.core.data.source.entity.packs.PackagesListItemEntity
import com.telnorio.hazer.core.data.source.entity.topUp.AllPackagesEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ConfirmTopUpEntity
import com.telnorio.hazer.core.data.source.entity.topUp.SubmitTopUpEntity
import com.telnorio.hazer.core.data.source.entity.topUp.TopUpInquiryEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.AllPackagesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.TopUpConfirmRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.TopUpInquiryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.TopUpSubmitRemoteResponse

/**
 * A null top becomes false and a null priority becomes Int.MAX_VALUE. For example, priorities 1,
 * null and 3 become 1, MAX_VALUE and 3, so an ascending sort would put the null one last.
 */
internal fun AllPackagesRemoteResponse.toAllPackages(): AllPackagesEntity {
    return AllPackagesEntity(
        id = this.id,
        code = this.code,
        simCardType = this.simCardType,
        title = this.title,
        description = this.description,
        amount = this.amount,
        displayAmount = this.displayAmount,
        duration = this.duration,
        durationType = this.durationType,
        top = this.top ?: false,
        // Packages without a priority go last
        priority = this.priority ?: Int.MAX_VALUE,
        type = this.type,
        categoryList = this.categoryList,
        dateUntil = this.dateUntil,
    )
}

/**
 * Title and amount are renamed to titleName and priceAmount. simCardType and description are not
 * carried over. categoryTitle comes from this entity, because toAllPackages never sets it from the
 * response.
 */
internal fun AllPackagesEntity.toPackageListItemEntity(): PackagesListItemEntity {
    return PackagesListItemEntity(
        id = this.id,
        code = this.code,
        titleName = this.title,
        priceAmount = this.amount,
        displayAmount = this.displayAmount,
        duration = this.duration,
        durationType = this.durationType,
        top = this.top,
        priority = this.priority,
        type = this.type,
        categoryTitle = this.categoryTitle,
        categoryList = this.categoryList,
        dateUntil = this.dateUntil,
    )
}

internal fun TopUpSubmitRemoteResponse.toSubmitEntity(): SubmitTopUpEntity {
    return SubmitTopUpEntity(referenceId)
}

/**
 * A null balance is passed on as an empty string, so the entity never receives null.
 */
internal fun TopUpConfirmRemoteResponse.toConfirmEntity(): ConfirmTopUpEntity {
    return ConfirmTopUpEntity(balance ?: "")
}

/**
 * The arguments are positional, so their order must match the order of the entity constructor's
 * parameters.
 */
internal fun TopUpInquiryRemoteResponse.toTopUpInquiry(): TopUpInquiryEntity {
    return TopUpInquiryEntity(amount, status, msisdn, rechargeType, dateTime, referenceId)
}
