/*
 * Narrows a package list by optional string filters and a needTop flag, and the result may be
 * null.
 */
package com.telnorio.hazer.core.domain.packages

import com.telnorio.hazer.core.data.source.entity.packs.PackagesListItemEntity

interface FilterPackageUseCase {

    fun getPackagesByFilter(
        allPackagesList: List<PackagesListItemEntity>,
        filters: List<String>?,
        needTop: Boolean
    ): List<PackagesListItemEntity>?
}
