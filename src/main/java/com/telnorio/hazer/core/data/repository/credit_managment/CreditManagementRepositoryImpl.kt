/*
 * Wraps credit-management network calls and a local store behind the CreditManagementRepository
 * interface. Each remote method returns a cold Flow that first emits Loading. It then emits
 * whatever responseMapper builds from the raw response and the mapped body data, or an Error from
 * errorMapper if anything in the try block throws. Nothing is requested until the flow is
 * collected, and every new collection sends the request again. The two local methods pass straight
 * through to DataStoreHelper and never touch the network.
 */
package com.telnorio.hazer.core.data.repository.credit_managment

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.ResponseState.Error
import com.telnorio.hazer.core.data.ResponseState.Loading
import com.telnorio.hazer.core.data.extension.credit.toEntity
import com.telnorio.hazer.core.data.extension.credit_management.toCreditBillStatusEntity
import com.telnorio.hazer.core.data.extension.credit_management.toCreditBillsEntity
import com.telnorio.hazer.core.data.extension.credit_management.toCreditMidBillEntity
import com.telnorio.hazer.core.data.extension.credit_management.toInstallmentBillEntity
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.account.CreditEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditBillEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillStatusEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditMidBillEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.InstallmentBillEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment.CreditBillStatusRequest
import com.telnorio.hazer.core.data.source.remote.webService.CreditManagementWebService
import com.telnorio.hazer.core.data.source.remote.webService.CreditWebServices

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Two web services are injected: installments, bills and bill submission use webService, while the
 * close-bill listing uses creditWebService.
 */
class CreditManagementRepositoryImpl @Inject constructor(
    private val webService: CreditManagementWebService,
    private val creditWebService: CreditWebServices,
    private val dataStoreHelper: DataStoreHelper,
) : CreditManagementRepository, BaseRepository() {
    /**
     * Each body item is converted with toInstallmentBillEntity; if the body, result or data is
     * missing, the mapped value is null rather than an empty list, and responseMapper decides how
     * that is reported.
     */
    override suspend fun getInstallments(): Flow<ResponseState<List<InstallmentBillEntity>>> = flow {
        try {
            emit(Loading)
            val response = webService.getInstallments()
            emit(responseMapper(response, response.body()?.result?.data?.map { it.toInstallmentBillEntity() }))
        } catch (e: Exception) {
            emit(Error(errorMapper(e)))
        }
    }

    /**
     * Same Loading-then-result sequence as getInstallments, but the data maps to one entity
     * instead of a list.
     */
    override suspend fun getMidBill(): Flow<ResponseState<CreditMidBillEntity>> = flow {
        try {
            emit(Loading)
            val response = webService.getCreditMidBill()
            emit(responseMapper(response, response.body()?.result?.data?.toCreditMidBillEntity()))
        } catch (e: Exception) {
            emit(Error(errorMapper(e)))
        }
    }

    /**
     * The whole data payload is converted at once by toCreditBillsEntity, which yields the list.
     */
    override suspend fun getBill(): Flow<ResponseState<List<CreditBillEntity>>> = flow {
        try {
            emit(Loading)
            val response = webService.getCreditBill()
            emit(responseMapper(response, response.body()?.result?.data?.toCreditBillsEntity()))
        } catch (e: Exception) {
            emit(Error(errorMapper(e)))
        }
    }

    override suspend fun submitCreditBill(creditBillStatusRequest: CreditBillStatusRequest): Flow<ResponseState<CreditBillStatusEntity>> =
        flow {
            try {
                emit(Loading)
                // The request object is sent as given; no fields are checked or filled in here.
                val response = webService.submitBill(creditBillStatusRequest)
                emit(responseMapper(response, response.body()?.result?.data?.toCreditBillStatusEntity()))
            } catch (e: Exception) {
                // Only this flow prints the stack trace before converting the exception into an
                // Error emission.
                e.printStackTrace()
                emit(Error(errorMapper(e)))
            }
        }

    /**
     * The nullable result comes directly from DataStoreHelper, so callers must handle the case
     * where nothing is stored.
     */
    override fun getCreditManagementDataFromLocal(): CreditEntity? {
        return dataStoreHelper.getCreditManagementData()
    }

    /**
     * Plain non-suspending write; the stored entity is what getCreditManagementDataFromLocal later
     * returns.
     */
    override fun saveCreditManagementData(entity: CreditEntity) {
        dataStoreHelper.saveCreditManagementData(entity)
    }

    /**
     * id and order are forwarded unchanged to closeCreditBill, and the response data is mapped
     * with toEntity.
     */
    override suspend fun getCloseCreditBill(id: String, order: String): Flow<ResponseState<List<CloseCreditBillEntity>>> {
        return flow {
            try {
                emit(Loading)
                val response = creditWebService.closeCreditBill(id, order)
                emit(responseMapper(response, response.body()?.result?.data?.toEntity()))
            } catch (e: Exception) {
                emit(Error(errorMapper(e)))
            }
        }
    }
}
