/*
 * Exposes package history as a Flow of PackageReqModel, plus a synchronous filter that narrows a
 * history list by the current msisdn.
 */
package com.telnorio.hazer.core.domain.packages

import com.telnorio.hazer.core.data.source.entity.profile.PackageHistoryModel
import com.telnorio.hazer.core.data.source.entity.profile.PackageReqModel

import kotlinx.coroutines.flow.Flow

interface PackageHistoryUseCase {

    val packageHistory: Flow<PackageReqModel>

    fun filterForBSH(history: List<PackageHistoryModel>, currentMsisdn: String): List<PackageHistoryModel>
}
