/*
 * Declares the lookups behind choosing a package, chained through their arguments: operators
 * first, then SIM types for one operator, then categories for that operator and SIM type.
 */
package com.telnorio.hazer.core.domain.topUp

import com.telnorio.hazer.core.data.source.entity.config.configuration.PackageFiltersEntity
import com.telnorio.hazer.core.data.source.entity.packs.PackageCategoryEntity
import com.telnorio.hazer.core.data.source.entity.packs.PackageOperatorEntity
import com.telnorio.hazer.core.data.source.entity.packs.PackageSimTypeEntity

interface PackageTypesUseCase {
    /**
     * Returns mutable lists, so callers may change the lists they receive.
     */
    fun getOperatorTypesList(): MutableList<PackageOperatorEntity>
    fun getSimTypesList(operator: String): MutableList<PackageSimTypeEntity>
    fun getPackageCategoryList(operator: String, simType: String): MutableList<PackageCategoryEntity>
    fun getPackageFiltersList(): ArrayList<PackageFiltersEntity>
    /**
     * Resolves a title string from a duration and its duration type.
     */
    fun getFilterTitleByDurationAndType(duration: String, durationType: String): String
}
