/*
 * Declares buying a package in two steps: list packages filtered by operator id, package type and
 * SIM type, then buy one with a submit request and the balances used to pay. Each step returns a
 * Flow of ResponseState.
 */
package com.telnorio.hazer.core.domain.topUp

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.packs.PackagesListItemEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ConfirmTopUpEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.PackageSubmitRequest

import kotlinx.coroutines.flow.Flow

interface PackagesUseCase {
    /**
     * All three filters are plain strings with no defaults, so each call must supply every one of
     * them.
     */
    suspend fun getAllPackages(
        operatorId: String,
        packageType: String,
        simType: String
    ): Flow<ResponseState<List<PackagesListItemEntity>>>

    /**
     * Same shape as ChargeUseCase.buyCharge, with the same used balances and the same
     * ConfirmTopUpEntity result.
     */
    suspend fun buyPackage(
        packageSubmitRequest: PackageSubmitRequest,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances,
    ): Flow<ResponseState<ConfirmTopUpEntity>>

}
