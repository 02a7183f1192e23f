/*
 * Gives access to credit management data: installments, the mid bill, the bill list and
 * bill-status submission. Each call is forwarded to CreditManagementRepository, and its flow comes
 * back unchanged. A locally held CreditEntity is also read and saved through the same repository.
 * Reads of creditManagementDataFromLocal therefore come from whatever that repository keeps
 * locally.
 */
package com.telnorio.hazer.data.usecase.credit_management

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.credit_managment.CreditManagementRepository
import com.telnorio.hazer.core.data.source.entity.account.CreditEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillStatusEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditMidBillEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.InstallmentBillEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment.CreditBillStatusRequest
import com.telnorio.hazer.core.domain.credit_management.CreditManagementUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CreditManagementUseCaseImpl @Inject constructor(
    private val repository: CreditManagementRepository
) : CreditManagementUseCase {
    /**
     * The tag takes the interface's simple name, so log lines would read CreditManagementUseCase
     * rather than the implementation name.
     */
    private val TAG: String = CreditManagementUseCase::class.java.simpleName
    override suspend fun getInstallments(): Flow<ResponseState<List<InstallmentBillEntity>>> {
        return repository.getInstallments()
    }

    override suspend fun getMidBill(): Flow<ResponseState<CreditMidBillEntity>> {
        return repository.getMidBill()
    }

    /**
     * This maps to the repository's getBill, which returns the whole list of bills.
     */
    override suspend fun getCreditBill(): Flow<ResponseState<List<CreditBillEntity>>> {
        return repository.getBill()
    }

    override suspend fun submitCreditBill(creditBillStatusEntity: CreditBillStatusRequest): Flow<ResponseState<CreditBillStatusEntity>> {
        return repository.submitCreditBill(creditBillStatusEntity)
    }

    /**
     * This is a computed getter, not a stored field. Each read asks the repository again, and a
     * null result is passed through as is.
     */
    override val creditManagementDataFromLocal: CreditEntity?
        get() = repository.getCreditManagementDataFromLocal()

    override fun saveCreditManagementData(entity: CreditEntity) {
        repository.saveCreditManagementData(entity)
    }

}
