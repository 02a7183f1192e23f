/*
 * Describes the package section: title, status, an optional badge and core settings. It holds
 * category filters as plain strings and package filters as objects. The JSON keys coreConfig and
 * packageFilters map to packageCoreConfig and packageFilterList.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity
import com.google.gson.annotations.SerializedName

data class PackageEntity(
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "status") val status: String,
    @SerializedName(value = "badge") val badge: BadgeEntity?,
    @SerializedName(value = "coreConfig") val packageCoreConfig: PackageCoreConfigEntity,
    @SerializedName(value = "categoryFilters") val categoryFilters: List<String>,
    @SerializedName(value = "packageFilters") val packageFilterList: ArrayList<PackageFiltersEntity>
) {
}
