/*
 * Declares the credit management operations: remote reads of a mid bill, installments and credit
 * bills, and submission of a bill status. It also exposes a locally held credit record with a
 * setter. Each remote call is a suspend function that returns a Flow of ResponseState, so callers
 * collect it from a coroutine.
 */
package com.telnorio.hazer.core.domain.credit_management

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.CreditEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillStatusEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditMidBillEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.InstallmentBillEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment.CreditBillStatusRequest
import kotlinx.coroutines.flow.Flow

interface CreditManagementUseCase {

    /**
     * The wrapped value is nullable, so a successful state may still carry no mid bill.
     */
    suspend fun getMidBill(): Flow<ResponseState<CreditMidBillEntity?>>

    suspend fun getInstallments(): Flow<ResponseState<List<InstallmentBillEntity>>>

    suspend fun getCreditBill(): Flow<ResponseState<List<CreditBillEntity>>>

    suspend fun submitCreditBill(creditBillStatusEntity: CreditBillStatusRequest): Flow<ResponseState<CreditBillStatusEntity>>

    val creditManagementDataFromLocal: CreditEntity?

    fun saveCreditManagementData(entity: CreditEntity)
}
