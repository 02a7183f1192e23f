/*
 * Selects the packages whose categories match any of the given filters. It can also append the
 * top-flagged packages, ordered by descending priority. It returns the combined list without
 * repeats.
 */
package com.telnorio.hazer.data.usecase.packages

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.packs.PackagesListItemEntity
import com.telnorio.hazer.core.domain.packages.FilterPackageUseCase
import javax.inject.Inject

private const val TAG = "FilterPackageUseCaseImp"

class FilterPackageUseCaseImpl @Inject constructor() : FilterPackageUseCase {
    override fun getPackagesByFilter(
        allPackagesList: List<PackagesListItemEntity>,
        filters: List<String>?,
        needTop: Boolean,
    ): List<PackagesListItemEntity> {

        // A null filters list acts as an empty one, so no package matches and only top packages
        // can appear in the result.
        val result =
            allPackagesList
                ?.filter { vgEntity -> vgEntity.categoryList.any { vgCat -> vgCat in filters.orEmpty() } }
                ?.distinct()
                ?.toMutableList()
                ?: mutableListOf()

        if (needTop) {
            allPackagesList?.filter { pack -> pack.top == true }
                ?.sortedByDescending { it.priority }?.let { topPackages ->
                    Log.d(TAG, "getPackagesByFilter: top seller packages existed with size ${topPackages.size}")
                    result.addAll(topPackages)
                    if (topPackages.isEmpty())
                        Log.d(TAG, "getPackagesByFilter: no top sellers packages found")
                }
        }

        // Deduplication keeps first occurrences, so a top package already matched by a filter
        // keeps its earlier place. For example, filter matches [A, B] plus top packages A
        // (priority 9) and C (priority 5) give [A, B, A, C], which becomes [A, B, C].
        return result.toSet().toList()
    }
}
