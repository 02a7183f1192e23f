/*
 * Derives PackageFiltersEntity categories from a full list of packages, synchronously and without
 * suspending.
 */
package com.telnorio.hazer.core.domain.packages

import com.telnorio.hazer.core.data.source.entity.config.configuration.PackageFiltersEntity
import com.telnorio.hazer.core.data.source.entity.packs.PackagesListItemEntity

interface PackagesCatUseCase {
    fun getCategories(allPackages: List<PackagesListItemEntity>): List<PackageFiltersEntity>
}
