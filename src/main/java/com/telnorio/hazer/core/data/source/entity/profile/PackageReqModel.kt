/*
 * Bundles a phone number with its package history and the operator, SIM type and package category
 * lists, plus a flag set when no history exists.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import com.telnorio.hazer.core.data.source.entity.packs.PackageCategoryEntity
import com.telnorio.hazer.core.data.source.entity.packs.PackageOperatorEntity
import com.telnorio.hazer.core.data.source.entity.packs.PackageSimTypeEntity

data class PackageReqModel(
    val phoneNumber: String,
    val history: List<PackageHistoryModel>,
    val operatorList: List<PackageOperatorEntity>,
    val simTypeList: List<PackageSimTypeEntity>,
    val packageTypeList: List<PackageCategoryEntity>,
    val noHistory: Boolean
)
