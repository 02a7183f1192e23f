/*
 * Holds the immutable UI state of the packages screen: the entered number, lists of operators,
 * package types and SIM types, the current selections, history lists, and flags for the history
 * sheet and errors.
 */
package com.telnorio.hazer.ui.fragments.packages

import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.packs.PackageCategoryEntity
import com.telnorio.hazer.core.data.source.entity.packs.PackageOperatorEntity
import com.telnorio.hazer.core.data.source.entity.packs.PackageSimTypeEntity
import com.telnorio.hazer.core.data.source.entity.profile.PackageHistoryModel

/**
 * isButtonActive defaults to true only when operator, SIM type and package type are all non-null
 * and non-empty, so (null, "B", "C") gives false; copy() keeps the old value rather than
 * recomputing it.
 */
data class PackageState(
    val phoneNumber: String = "",
    val informationContent: InformationDialogEntity? = null,
    val history: List<PackageHistoryModel> = emptyList(),
    val bshHistory: List<PackageHistoryModel> = emptyList(),
    val operatorList: List<PackageOperatorEntity> = emptyList(),
    val packageTypeList: List<PackageCategoryEntity> = emptyList(),
    val simTypeList: List<PackageSimTypeEntity> = emptyList(),
    val selectedOperator: String? = null,
    val selectedPackageType: String? = null,
    val selectedSimType: String? = null,
    val noHistory: Boolean = false,
    val showHistoryBSH: Boolean = false,
    val error: String? = null,
    val isButtonActive: Boolean? = selectedOperator.isNullOrEmpty().not() && selectedSimType.isNullOrEmpty()
        .not() && selectedPackageType.isNullOrEmpty().not(),
)
