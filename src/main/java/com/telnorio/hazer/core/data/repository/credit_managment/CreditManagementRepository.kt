/*
 * Declares access to credit management bills. Remote calls for bills, installments, close-credit
 * bills, mid bill and submission are suspend functions that return Flows of ResponseState. A
 * CreditEntity can also be saved and read locally through synchronous calls.
 */
package com.telnorio.hazer.core.data.repository.credit_managment

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.CreditEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditBillEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillStatusEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditMidBillEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.InstallmentBillEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment.CreditBillStatusRequest

import kotlinx.coroutines.flow.Flow

interface CreditManagementRepository {
    suspend fun getBill(): Flow<ResponseState<List<CreditBillEntity>>>
    suspend fun getInstallments(): Flow<ResponseState<List<InstallmentBillEntity>>>
    /**
     * The returned Flow is itself nullable, so callers must handle null before collecting. Both id
     * and order are strings.
     */
    suspend fun getCloseCreditBill(id: String, order: String): Flow<ResponseState<List<CloseCreditBillEntity?>?>>?

    suspend fun getMidBill(): Flow<ResponseState<CreditMidBillEntity>>
    /**
     * The request is a CreditBillStatusRequest, and the status entity arrives wrapped in
     * ResponseState.
     */
    suspend fun submitCreditBill(creditBillStatusRequest: CreditBillStatusRequest): Flow<ResponseState<CreditBillStatusEntity>>
    fun saveCreditManagementData(entity: CreditEntity)
    /**
     * This returns null when the type permits, so callers must handle a missing CreditEntity.
     */
    fun getCreditManagementDataFromLocal(): CreditEntity?

}
