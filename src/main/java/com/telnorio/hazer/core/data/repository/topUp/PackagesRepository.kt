/*
 * Declares the top-up package operations: list packages for an operator and package type, submit a
 * package request, and confirm a package by id with the balances used. Each operation returns a
 * Flow of ResponseState values.
 */
package com.telnorio.hazer.core.data.repository.topUp

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.topUp.AllPackagesEntity
import com.telnorio.hazer.core.data.source.entity.topUp.SubmitTopUpEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.PackageSubmitRequest
import kotlinx.coroutines.flow.Flow

interface PackagesRepository {

    suspend fun getPackages(operatorId: String, packageType: String): Flow<ResponseState<List<AllPackagesEntity>>>

    suspend fun submitPackage(body: PackageSubmitRequest): Flow<ResponseState<SubmitTopUpEntity>>

    suspend fun confirmPackage(
        id: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances
    ): Flow<ResponseState<Any>>
}
