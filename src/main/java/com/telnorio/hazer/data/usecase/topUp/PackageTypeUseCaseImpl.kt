/*
 * Turns the packages section of the app configuration into selectable lists for a top-up flow:
 * operators, their SIM types, the package categories for an operator and SIM type, and duration
 * filters. Both fields are read from ConfigSharedUseCase once, when the object is built, and every
 * method works from those stored references. The mno values from getOperatorTypesList are what
 * getSimTypesList and getPackageCategoryList match against. The type of a SIM entry is what
 * getPackageCategoryList matches as simType. A null level anywhere in the config path gives an
 * empty list or an empty string rather than an error.
 */
package com.telnorio.hazer.data.usecase.topUp

import android.util.Log
import com.telnorio.hazer.core.data.extension.config.toPackageCategoryEntity
import com.telnorio.hazer.core.data.source.entity.config.MnoBasedPackageEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.PackageEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.PackageFiltersEntity
import com.telnorio.hazer.core.data.source.entity.packs.PackageCategoryEntity
import com.telnorio.hazer.core.data.source.entity.packs.PackageOperatorEntity
import com.telnorio.hazer.core.data.source.entity.packs.PackageSimTypeEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.topUp.PackageTypesUseCase
import javax.inject.Inject

class PackageTypeUseCaseImpl @Inject constructor(
    sharedUseCase: ConfigSharedUseCase
) : PackageTypesUseCase {

    companion object {
        private const val TAG = "PackageTypeUseCaseImpl"
    }

    private val packagesCore: PackageEntity? =
        sharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.packages

    /**
     * Same config path as packagesCore, taken one level deeper. It is null when packages or
     * packageCoreConfig is missing, and then the list methods return empty lists.
     */
    private val mnoList: List<MnoBasedPackageEntity>? =
        sharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.packages?.packageCoreConfig?.mnoBasedList

    override fun getOperatorTypesList(): MutableList<PackageOperatorEntity> {
        // prepare all operator list
        val result = ArrayList<PackageOperatorEntity>()
        // Every entry starts unselected. A missing isDefault becomes false and a missing imageUrl
        // becomes an empty string, so the built entity holds non-null values for both.
        mnoList?.forEach {
            result.add(
                PackageOperatorEntity(
                    title = it.title,
                    isDefault = it.isDefault ?: false,
                    isSelected = false,
                    mno = it.mno,
                    imageUrl = it.imageUrl.orEmpty()
                )
            )
        }
        return result
    }

    override fun getSimTypesList(operator: String): MutableList<PackageSimTypeEntity> {
        //    sim types will filter based on operator 
        val result = ArrayList<PackageSimTypeEntity>()
        // Matching uses exact string equality on mno. If several config entries share one mno, all
        // their SIM types are appended in config order, and duplicates are kept.
        mnoList?.filter { it.mno == operator }?.forEach { mno ->
            mno.simTypes.forEach { sim ->
                result.add(
                    PackageSimTypeEntity(
                        title = sim.title,
                        type = sim.type,
                        status = sim.status,
                        isSelected = false,
                        isDefault = sim.isDefault,
                        prefixes = sim.prefixes
                    )
                )
            }
        }
        return result
    }

    override fun getPackageCategoryList(operator: String, simType: String): MutableList<PackageCategoryEntity> {
        // package type will be filter based on mno and sim type 
        val filteredMnoList = mnoList?.filter { mno ->
            mno.mno == operator && mno.simTypes.any { it.type == simType }
        } ?: emptyList()

        // The first filter only keeps operators that have the SIM type. This inner filter is still
        // needed to drop that operator's other SIM types. Example: for an operator with SIM types
        // A and B, asking for B adds only B's packageTypeList.
        val filteredPackageList = filteredMnoList.flatMap { mno ->
            mno.simTypes
                .filter { it.type == simType }
                .flatMap { simTypeItem ->
                    simTypeItem.packageTypeList
                }
                .map { it.toPackageCategoryEntity() }
        }
        return ArrayList(filteredPackageList)
    }

    // ✅ پکیج فیلترها هم از همون source میان
    override fun getPackageFiltersList(): ArrayList<PackageFiltersEntity> {
        Log.d(TAG, "getPackageFiltersList: ${packagesCore?.packageFilterList}")
        // If packages or its filter list is null, a new empty list is returned.
        return packagesCore?.packageFilterList ?: arrayListOf()
    }

    // تابع کمکی برای گرفتن title بر اساس duration + durationType
    override fun getFilterTitleByDurationAndType(duration: String, durationType: String): String {
        Log.i(TAG, "getFilterTitleByDurationAndType: ")
        // The first filter whose duration and durationType both equal the arguments wins. When
        // nothing matches, an empty string is returned.
        val filter = packagesCore?.packageFilterList?.firstOrNull {
            it.durationType == durationType && it.duration == duration
        }
        return filter?.title ?: ""
    }

}
