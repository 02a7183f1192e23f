/*
 * Wraps each close-credit web call in a cold Flow that first emits ResponseState.Loading and then
 * exactly one result or error state. Each method calls one CreditWebServices endpoint, turns the
 * response body into entities and passes the Retrofit response with that mapped value to a
 * BaseRepository mapper. Any exception inside the flow block is logged and emitted as
 * ResponseState.Error built by errorMapper. Nothing is requested until a collector collects the
 * flow, and each new collection repeats the request. No state is shared between methods besides
 * the injected web service.
 */
package com.telnorio.hazer.core.data.repository.credit

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.credit.toListEntity
import com.telnorio.hazer.core.data.extension.credit.toFaqListEntity
import com.telnorio.hazer.core.data.extension.credit.close.toEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.close_credit.CloseCreditCycleEntity
import com.telnorio.hazer.core.data.source.entity.close_credit.DebtEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditFaqEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditTransactionEntity
import com.telnorio.hazer.core.data.source.remote.webService.CreditWebServices

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Every request goes through the injected web service, while the response and error mapping
 * helpers come from BaseRepository.
 */
class CloseCreditRepositoryImpl @Inject constructor(
    private val webServices: CreditWebServices
) :
    BaseRepository(),
    CloseCreditRepository {

    /**
     * The tag is taken from the interface name, not from this implementation class.
     */
    private val TAG = CloseCreditRepository::class.java.simpleName
    /**
     * This log line runs when the suspend function is called, but the request itself waits until
     * the returned flow is collected.
     */
    override suspend fun getDebts(creditAccountId: String): Flow<ResponseState<List<DebtEntity>>> {
        Log.i(TAG, "getDebts: id: $creditAccountId")
        return flow {
            try {
                emit(ResponseState.Loading)
                val response = webServices.getDebts(creditAccountId)
                // A null body, result or data list yields null here; otherwise null items are
                // dropped, so [a, null, b] becomes [a, b].
                val data = response.body()?.result?.data?.filterNotNull()
                // Both the response and the possibly null list are handed over, and responseMapper
                // decides which state is emitted.
                emit(responseMapper(response, data))
                // This runs only after emit returns, so it is logged after the collector has
                // handled the result.
                Log.i(TAG, "getDebtStatus: response : $response")
            } catch (e: Exception) {
                Log.e(TAG, "getDebtStatus: exception : e", e)
                // Failures from the request or the mapping end up here, and the flow completes
                // after emitting this error.
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

    /**
     * This has the same shape as getDebts but calls the debts-status endpoint, filtering null
     * items in the same way.
     */
    override suspend fun getDebtsStatus(creditAccountId: String): Flow<ResponseState<List<DebtEntity>>> {
        Log.i(TAG, "getDebtsStatus: id: $creditAccountId")
        return flow {
            try {
                emit(ResponseState.Loading)
                val response = webServices.getDebtsStatus(creditAccountId)
                val data = response.body()?.result?.data?.filterNotNull()
                emit(responseMapper(response, data))
                Log.i(TAG, "getDebtsStatus: response : $response")
            } catch (e: Exception) {
                Log.e(TAG, "getDebtsStatus: exception : e", e)
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }

    override suspend fun getCloseCreditSummary(creditAccountId: String): Flow<ResponseState<CloseCreditCycleEntity>> {
        Log.i(TAG, "getCloseCreditSummary: id: $creditAccountId")
        return flow {
            try {
                emit(ResponseState.Loading)
                val response = webServices.closeCreditSummary(creditAccountId)
                val responseBody = response.body()
                val data = responseBody?.result?.data
                // The data is converted only when the summary exists; otherwise null reaches
                // responseMapper instead of a partly built entity.
                val dataEntity =
                    if (responseBody != null && responseBody.result != null
                        && data != null
                    ) data.toEntity() else null
                emit(responseMapper(response, dataEntity))
                Log.i(TAG, "getCloseCreditSummary: response : $response")
            } catch (e: Exception) {
                Log.e(TAG, "getCloseCreditSummary: exception : e", e)
                emit(ResponseState.Error(errorMapper(e)))
            }

        }
    }

    /**
     * The map goes to the transactions endpoint exactly as given, so its keys and values are
     * whatever the caller supplies.
     */
    override suspend fun getCloseCreditTransactions(hashMap: HashMap<String, String>): Flow<ResponseState<List<CloseCreditTransactionEntity>>> {
        Log.i(TAG, "getCloseCreditTransactions: hashMap: $hashMap" )

        return flow {

            try {
                emit(ResponseState.Loading)
                val response = webServices.closeCreditTransactions(hashMap)
                val responseBody = response.body()
                val data = responseBody?.result?.data
                // Null items are removed before toListEntity runs, so the conversion never
                // receives a null element; a missing data list gives null instead.
                val dataEntity =
                    if (responseBody != null && responseBody.result != null
                        && data != null
                    ) data.filterNotNull().toListEntity() else null
                emit(responseMapper(response, dataEntity))
                Log.i(TAG, "getCloseCreditTransactions: response : $response")
            } catch (e: Exception) {
                Log.e(TAG, "getCloseCreditTransactions: exception : e", e)
                emit(ResponseState.Error(errorMapper(e)))
            }

        }
    }

    override suspend fun getFaq(creditAccountId: String): Flow<ResponseState<List<CloseCreditFaqEntity>>> {
        Log.i(TAG, "getFaq: creditAccountId: ${creditAccountId}")
        return flow {
            try {
                emit(ResponseState.Loading)
                val response = webServices.getFaq(creditAccountId)
                val responseBody = response.body()
                val data = responseBody?.result?.data
                // The FAQ data is converted whole by toFaqListEntity with no filterNotNull step,
                // so handling any null items is left to that extension.
                val dataEntity =
                    if (responseBody != null && responseBody.result != null
                        && data != null
                    ) data.toFaqListEntity() else null
                emit(responseMapper(response, dataEntity))


                Log.i(TAG, "creditAccountId: response : $response")
            } catch (e: Exception) {
                Log.e(TAG, "creditAccountId: exception : e", e)
                emit(ResponseState.Error(errorMapper(e)))
            }

        }
    }

    /**
     * The terms come back as raw text rather than as a parsed entity.
     */
    override suspend fun getTerms(creditAccountId: String): Flow<ResponseState<String>> {
        Log.i(TAG, "getTerms: creditAccountId: ${creditAccountId}")
        return flow {
            try {
                emit(ResponseState.Loading)
                val response = webServices.getCloseCreditTerms(creditAccountId)

                Log.i(TAG, "getTerms: response: ${response}")
                val body = response.body()
                // string() reads the whole body as text; a null body passes null to
                // responseBodyMapper.
                emit(responseBodyMapper(response, body?.string()))

            } catch (e: Exception) {
                Log.e(TAG, "getTerms: exception", e)
                emit(ResponseState.Error(errorMapper(e)))
            }

        }
    }

    /**
     * This mirrors getTerms for the contract document, except that the response is not logged.
     */
    override suspend fun getContract(creditAccountId: String): Flow<ResponseState<String>> {
        Log.i(TAG, "getContract: creditAccountId: ${creditAccountId}")
        return flow {
            try {
                emit(ResponseState.Loading)
                val response = webServices.getCloseCreditContract(creditAccountId)
                val body = response.body()
                emit(responseBodyMapper(response, body?.string()))
            } catch (e: Exception) {
                Log.e(TAG, "getContract: exception", e)
                emit(ResponseState.Error(errorMapper(e)))
            }

        }
    }

    /**
     * No data is returned, so only the outcome of the call matters, and unlike the other methods
     * nothing is logged when it is called.
     */
    override suspend fun exit(creditAccountId: String): Flow<ResponseState<Any>> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val response = webServices.exit(creditAccountId)
                // Only the response is passed, with Any as an explicit type argument, because
                // there is no mapped value to send.
                emit(responseMapper<Any>(response))
            } catch (e: Exception) {
                Log.e(TAG, "getContract: exception", e)
                emit(ResponseState.Error(errorMapper(e)))
            }

        }
    }
}
