/*
 * Builds the ordered category list shown for packages from two sources: the configured category
 * filters and the categories that packages actually carry. Configured categories come first, in
 * config order, and only if some package uses them. One configured category, matched by two fixed
 * titles, is dropped when no package is top-flagged. Package categories absent from the config
 * follow.
 */
package com.telnorio.hazer.data.usecase.packages

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.config.configuration.PackageFiltersEntity
import com.telnorio.hazer.core.data.source.entity.packs.PackagesListItemEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.packages.PackagesCatUseCase
import javax.inject.Inject

private const val TAG = "PackagesCatUseCaseImpl"

class PackagesCatUseCaseImpl @Inject constructor(private val configSharedUseCase: ConfigSharedUseCase) :
    PackagesCatUseCase {

    override fun getCategories(allPackages: List<PackagesListItemEntity>): List<PackageFiltersEntity> {

        // If the packages settings or their category filters are missing, the config list is
        // empty, so the result holds only package categories.
        val packageCatsConfig = configSharedUseCase.getConfigFromMemoryOrLocal().configuration
            .coreServices.packages
            ?.categoryFilters
            ?.map { PackageFiltersEntity(it) } ?: emptyList()

        val packageCats = allPackages.flatMap { packageItem -> packageItem.categoryList }

        val valuableCatFromConfig = packageCatsConfig
            .map { it.title }
            .toSet()
            .filter { packageCats.contains(it) }

        Log.d(TAG, "getCategories: configCat : $valuableCatFromConfig")

        // Keeps the first-seen order across packages. Repeats collapse through the set according
        // to PackageFiltersEntity equality.
        val packageCatsFromApi = allPackages
            .flatMap { packageItem -> packageItem.categoryList }
            .filter { it !in valuableCatFromConfig }
            .map { PackageFiltersEntity(it) }
            .toSet()
            .toList()

        // Duplicate titles in the config survive here, since only the lookup set above is
        // deduplicated.
        val finalList = packageCatsConfig
            .filter { cat -> cat.title in valuableCatFromConfig }
            .toMutableList()
        Log.d(TAG, "getCategories: final: $finalList")

        //removing bestseller if no package is marked as top
        val bestSellerIsAvailable = allPackages.any { it.top == true }
        Log.d(TAG, "getCategories: hasBestSeller: $bestSellerIsAvailable")

        if (!bestSellerIsAvailable) {
            finalList.firstOrNull { category ->
                category.title == "\u067e\u0631\u200c\u0641\u0631\u0648\u0634" ||
                    category.title == "\u067e\u0631\u0641\u0631\u0648\u0634"
            }
                ?.let {
                    Log.d(TAG, "getCategories: bestSeller item is $it")
                    finalList.remove(it)
                }
        }
        // For example, config X, Y, Z and package categories Z, X, W give X, Z, then W.
        finalList.addAll(packageCatsFromApi)
        return finalList
    }
}
