/*
 * Wraps each credit call on CreditWebServices in a cold Flow that emits ResponseState.Loading and
 * then one outcome. Most methods follow the same path: call the service, take result.data from the
 * body, safe-cast it to the expected remote response type, convert it with an extension mapper
 * into an entity, and hand the raw response plus that entity to the inherited responseMapper. Any
 * exception is turned into ResponseState.Error through errorMapper. The terms and contract methods
 * read the raw body text themselves and build LocalException errors directly. Nothing runs until a
 * flow is collected, and every new collection repeats the request.
 */
package com.telnorio.hazer.core.data.repository.credit

import android.util.Log
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.credit.toCardStylesEntitiesList
import com.telnorio.hazer.core.data.extension.credit.toCloseCreditDurationEntity
import com.telnorio.hazer.core.data.extension.credit.toCreditIdentifyEntity
import com.telnorio.hazer.core.data.extension.credit.toCreditIssuanceEntity
import com.telnorio.hazer.core.data.extension.credit.toCreditReissueEntity
import com.telnorio.hazer.core.data.extension.credit.toCreditSimStatus
import com.telnorio.hazer.core.data.extension.credit.toCreditTransactionEntity
import com.telnorio.hazer.core.data.extension.credit.toCreditUUIDEntity
import com.telnorio.hazer.core.data.extension.credit.toEntity
import com.telnorio.hazer.core.data.extension.credit.toEntranceStatus
import com.telnorio.hazer.core.data.extension.credit.toInstallmentSummeryEntity
import com.telnorio.hazer.core.data.extension.credit.toStateAndCitiesEntitiesList
import com.telnorio.hazer.core.data.extension.credit.toStatusEntity
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.close_credit.PayCreditBillsRequestBody
import com.telnorio.hazer.core.data.source.entity.credit.CreditTransactionsEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CardStyleEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditDurationEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditEntranceEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditIdentifyEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditIssuanceEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditReissueEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditSimStatusEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditUUIDEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.InstallmentSummeryEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.PayCloseCreditBillsEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StateAndCitiesEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StatusEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CardStyleRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CreditTransactionsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.StateAndCitiesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CloseCreditDurationRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CloseCreditEntranceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CreditIdentifyRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CreditIssuesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CreditReissueRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CreditSimStatusRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.CreditUuidRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.IdentifyRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.InstallmentSummeryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.PayCloseCreditBillsResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit.StatusRemoteResponse
import com.telnorio.hazer.core.data.source.remote.webService.CreditWebServices
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import javax.inject.Inject

/**
 * Holds no mutable state of its own beyond the injected service and preferences helper, and each
 * suspend method builds a fresh flow on every call.
 */
class CreditRepositoryImpl @Inject constructor(
    private val service: CreditWebServices,
    private val dataStoreHelper: DataStoreHelper
) : BaseRepository(), CreditRepository {
    /**
     * Log tag shared by the flow methods below; the last method logs under a literal tag instead.
     */
    private val TAG = CreditRepositoryImpl::class.java.simpleName
    /**
     * The payload is untyped here: result.data goes to responseMapper with no cast or mapping, so
     * the success value is whatever the deserializer produced, possibly null.
     */
    override suspend fun creditResetPassword(): Flow<ResponseState<Any>> {
        return flow {
            try {
                // Loading is emitted before the suspending network call so a collector can show
                // progress; a later failure still arrives after this Loading.
                emit(ResponseState.Loading)
                val response = service.creditResetPassword()
                val body = response.body()?.result?.data
                emit(responseMapper(response, body))
            } catch (e: Exception) {
                // The catch covers the service call, the body access and responseMapper alike, so
                // the failure reaches collectors as a value in the same flow rather than as a
                // thrown exception.
                emit(ResponseState.Error(errorMapper(e)))
            }

        }
    }

    override suspend fun getInstallmentSummery(
        creditAccountId: String,
        transactionId: String
    ): Flow<ResponseState<InstallmentSummeryEntity?>> = flow {
        // This log sits outside the try, so it runs on collection even before Loading is emitted.
        Log.i(
            TAG,
            "getInstallmentSummery: creditAccountId: $creditAccountId, transactionId: $transactionId"
        )
        try {
            emit(ResponseState.Loading)
            val response = service.getInstallmentSummary(creditAccountId, transactionId)
            // as? yields null instead of throwing when data is absent or of another runtime type;
            // the mapper is then skipped and responseMapper receives null.
            val body = response.body()?.result?.data as? InstallmentSummeryRemoteResponse

            val mappedBody = body?.toInstallmentSummeryEntity()

            emit(responseMapper(response, mappedBody))

        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * The status string is forwarded unchanged with no checking here; the payload is passed
     * through untyped like creditResetPassword.
     */
    override suspend fun activeOrDeActiveDynamicPassword(status: String): Flow<ResponseState<Any>> =
        flow {
            try {
                emit(ResponseState.Loading)
                val response = service.activeOrDeActiveDynamicPassword(status)
                val body = response.body()?.result?.data

                emit(responseMapper(response, body))
            } catch (e: Exception) {
                emit(ResponseState.Error(errorMapper(e)))
            }
        }

    /**
     * Same untyped pass-through shape as activeOrDeActiveDynamicPassword, with status forwarded
     * unchanged.
     */
    override suspend fun changeWalletCardStatus(status: String): Flow<ResponseState<Any>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.changeWalletCardStatus(status)
            val body = response.body()?.result?.data

            emit(responseMapper(response, body))
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Takes no arguments and passes result.data through unmapped.
     */
    override suspend fun exitFromCredit(): Flow<ResponseState<Any>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.exitFromCredit()
            val body = response.body()?.result?.data

            emit(responseMapper(response, body))
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }

    }

    /**
     * The url argument goes straight to the service, so the caller decides which state or city
     * list is fetched.
     */
    override suspend fun getCities(url: String): Flow<ResponseState<List<StateAndCitiesEntity>>> =
        flow {
            try {
                // Only a JsonSyntaxException thrown from inside the inner catch reaches the outer
                // one; one thrown by the call or the mapping is already caught there as Exception.
                try {
                    emit(ResponseState.Loading)
                    val response = service.getStateAndCities(url)
                    // Generic types are erased at runtime, so this cast checks only that data is a
                    // List; an element of another type fails later inside the mapper with
                    // ClassCastException, which the inner catch then reports.
                    val body = response.body()?.result?.data as? List<StateAndCitiesRemoteResponse>
                    val mappedBody = body?.toStateAndCitiesEntitiesList()

                    emit(responseMapper(response, mappedBody))
                } catch (e: Exception) {
                    emit(ResponseState.Error(errorMapper(e)))
                }
            } catch (e: JsonSyntaxException) {
                // malformed JSON while reporting the failure ends the flow quietly
            }
        }

    /**
     * The code is sent as given; any format or length check is left to the server.
     */
    override suspend fun verifyOtpCode(otpCode: String): Flow<ResponseState<Any>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.verifyOtp(otpCode)
            val body = response.body()?.result?.data

            emit(responseMapper(response, body))
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Mapped through toStatusEntity; a missing or differently typed payload reaches responseMapper
     * as null.
     */
    override suspend fun cardIssuance(): Flow<ResponseState<StatusEntity>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.cardIssuance()
            val body = response.body()?.result?.data as? StatusRemoteResponse

            val mappedBody = body?.toStatusEntity()

            emit(responseMapper(response, mappedBody))

        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    override suspend fun getCardStyle(): Flow<ResponseState<List<CardStyleEntity>>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.getCardsStyles()
            // As with the city list, only the List itself is checked here; element types are
            // checked when the mapper touches them.
            val body = response.body()?.result?.data as? List<CardStyleRemoteResponse>
            val mappedBody = body?.toCardStylesEntitiesList()

            emit(responseMapper(response, mappedBody))
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * The dates may be null and are forwarded as null; startIndex and size go through untouched,
     * so paging is driven entirely by the caller.
     */
    override suspend fun getTransactions(
        startTime: String?,
        endTime: String?,
        startIndex: Int,
        size: Int
    ): Flow<ResponseState<List<CreditTransactionsEntity>>> = flow {
        try {
            Log.i(TAG, "getTransactions: ")
            emit(ResponseState.Loading)
            val response = service.getTransactions(startTime, endTime, startIndex, size)
            // The payload is logged before the cast, so the log shows the raw deserialized value
            // even when the cast below then yields null.
            Log.i(TAG, "getTransactions: response : ${response.body()?.result?.data}")
            val body = response.body()?.result?.data as? List<CreditTransactionsRemoteResponse>

            val mappedBody = body?.toCreditTransactionEntity()

            emit(responseMapper(response, mappedBody))
        } catch (e: Exception) {
            Log.e(TAG, "getTransactions: error ", )
            // The stack trace is printed separately because the log call above passes no
            // throwable.
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    override suspend fun cancelCredit(): Flow<ResponseState<Any>> = flow {
        try {
            Log.i(TAG, "cancelCredit: ")
            emit(ResponseState.Loading)
            val response = service.cancelCredit()
            Log.i(TAG, "cancelCredit: response : $response")

            // Unlike the other methods, this passes the whole result rather than result.data, and
            // no mapping is applied.
            emit(responseMapper(response, response.body()?.result))

        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Mapped through toCreditSimStatus; failures are logged with their throwable before being
     * reported.
     */
    override suspend fun simStatus(): Flow<ResponseState<CreditSimStatusEntity>> = flow {
        try {
            Log.i(TAG, "simStatus: ")
            emit(ResponseState.Loading)
            val response = service.getSimStatus()
            val body = response.body()?.result?.data as? CreditSimStatusRemoteResponse

            val mappedBody = body?.toCreditSimStatus()

            emit(responseMapper(response, mappedBody))

        } catch (e: Exception) {
            Log.e(TAG, "simStatus: error ", e)
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Issuance and reissue expenses use separate endpoints, remote types and mappers, but take the
     * same steps.
     */
    override suspend fun getIssuanceExpense(): Flow<ResponseState<CreditIssuanceEntity>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.getIssuanceCardExpenses()
            val body = response.body()?.result?.data as? CreditIssuesRemoteResponse

            val mappedBody = body?.toCreditIssuanceEntity()

            emit(responseMapper(response, mappedBody))
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    override suspend fun getReissueExpense(): Flow<ResponseState<CreditReissueEntity>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.getReissueCardExpenses()
            // A payload of the wrong type gives null here and is handed to responseMapper as null
            // instead of failing.
            val body = response.body()?.result?.data as? CreditReissueRemoteResponse
            val mappedBody = body?.toCreditReissueEntity()

            emit(responseMapper(response, mappedBody))
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * The balances map is sent untouched; the result is mapped with the same toCreditUUIDEntity as
     * issuancePurchase.
     */
    override suspend fun reissuePurchase(balances: Map<String, List<String>>): Flow<ResponseState<CreditUUIDEntity>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.reissuePurchase(balances)
            val body = response.body()?.result?.data as? CreditUuidRemoteResponse
            val mappedBody = body?.toCreditUUIDEntity()

            emit(responseMapper(response, mappedBody))
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }
    /**
     * The nullable entity type lets a missing or mismatched payload reach responseMapper as null.
     */
    override suspend fun getCloseCreditEntranceStatus(accountId: String): Flow<ResponseState<CloseCreditEntranceEntity?>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.getCloseCreditEntranceStatus(accountId)
            val body = response.body()?.result?.data as? CloseCreditEntranceRemoteResponse
            val mappedBody = body?.toEntranceStatus()

            emit(responseMapper(response, mappedBody))
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }
    /**
     * Mirrors reissuePurchase step for step, only against the issuance endpoint.
     */
    override suspend fun issuancePurchase(balances: Map<String, List<String>>): Flow<ResponseState<CreditUUIDEntity>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.issuancePurchase(balances)
            val body = response.body()?.result?.data as? CreditUuidRemoteResponse
            val mappedBody = body?.toCreditUUIDEntity()

            emit(responseMapper(response, mappedBody))
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    override suspend fun getCloseCreditDuration(creditAccountId: String): Flow<ResponseState<CloseCreditDurationEntity?>> =flow {
        // This log runs on every collection, before Loading and outside the try.
        Log.i(TAG, "getCloseCreditDuration: ")
        try {
            emit(ResponseState.Loading)
            val response = service.getDuration(creditAccountId)

            val body = response.body()?.result?.data as? CloseCreditDurationRemoteResponse
            val mappedBody = body?.toCloseCreditDurationEntity()

            emit(responseMapper(response, mappedBody))
            // Because emit hands the value straight to the collector, this log runs only after the
            // collector has finished with the emitted state.
            Log.i(TAG, "getCloseCreditDuration: response : $response")
        } catch (e: Exception) {
            Log.e(TAG, "getCloseCreditDuration: exception : e", e)
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * The request body goes to the service as built by the caller. Its logs carry the
     * getCloseCreditDuration label, so searching logs by that label also matches identify,
     * activateContract and payCloseCreditBills.
     */
    override suspend fun identify(
        identifyRequestBody: IdentifyRequestBody
    ): Flow<ResponseState<CreditIdentifyEntity?>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.identifyUser(identifyRequestBody)

            val body = response.body()?.result?.data as? CreditIdentifyRemoteResponse
            val mappedBody = body?.toCreditIdentifyEntity()

            emit(responseMapper(response, mappedBody))
            Log.i(TAG, "getCloseCreditDuration: response : $response")
        } catch (e: Exception) {
            Log.e(TAG, "getCloseCreditDuration: exception : e", e)
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Untyped like the other action calls: result.data is passed on without a cast or mapping.
     */
    override suspend fun activateContract(
        creditAccountId: String
    ): Flow<ResponseState<Any>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.activateCloseCreditContract(creditAccountId)

            val body = response.body()?.result?.data

            emit(responseMapper(response, body))
            Log.i(TAG, "getCloseCreditDuration: response : $response")
        } catch (e: Exception) {
            Log.e(TAG, "getCloseCreditDuration: exception : e", e)
            emit(ResponseState.Error(errorMapper(e)))
        }
    }
    /**
     * Bypasses responseMapper and errorMapper: it reads the body as plain text and builds every
     * state itself. Success and failure are decided only by the HTTP status through isSuccessful.
     */
    override suspend fun getCreditTerms(creditAccountId: String): Flow<ResponseState<String?>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.getCreditTerms(creditAccountId)
            if (response.isSuccessful) {
                Log.i(TAG, "getCreditTerms: response isSuccessful ")
                // orEmpty turns a null body into an empty string, so a 200 with no body emits
                // Success("") rather than an error.
                val html = response.body()?.string().orEmpty()
                emit(ResponseState.Success(html))
                Log.i(TAG, "getCreditTerms: success, size=${html.length}")
            } else {
                // For example, a 404 whose error body is blank or whitespace becomes
                // LocalException(404, fallback message), because ifBlank replaces the text and
                // keeps the code.
                val errorMessage = response.errorBody()?.string().orEmpty()
                Log.i(TAG, "getCreditTerms: response isFailed :  $errorMessage")
                emit(
                    ResponseState.Error(
                        LocalException(
                            response.code(),
                            errorMessage.ifBlank { "خطای نامشخص" }
                        )
                    )
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "getCreditTerms: exception", e)
            // Code -1 marks a failure that produced no HTTP response, keeping it apart from the
            // real status codes used above.
            emit(ResponseState.Error(LocalException(-1, e.message ?: "خطای نامشخص")))
        }
    }

    /**
     * selectedDay is forwarded as-is, and the reply is mapped with the same converter as
     * getCloseCreditDuration, so both return the same entity type.
     */
    override suspend fun sendSelectedDuration(creditAccountId: String, selectedDay: Int): Flow<ResponseState<CloseCreditDurationEntity?>> = flow {
        try {
            emit(ResponseState.Loading)

            val response = service.sendSelectedDuration(creditAccountId, selectedDay)
            Log.i(TAG, "sendSelectedDuration: credit id : $creditAccountId")
            Log.i(TAG, "sendSelectedDuration: credit selected day : $selectedDay")
            val body = response.body()?.result?.data as? CloseCreditDurationRemoteResponse
            // When the cast yields null, the safe calls skip both the mapper and copy, and null
            // goes to responseMapper.
            val mappedBody = body?.toCloseCreditDurationEntity()?.copy()

            emit(responseMapper(response, mappedBody))
            Log.i(TAG, "sendSelectedDuration: response : $response")
        } catch (e: Exception) {
            Log.e(TAG, "sendSelectedDuration: exception : e", e)
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Same text-reading flow as getCreditTerms, including the fallback and the -1 code, but a
     * non-success response is not logged.
     */
    override suspend fun getCreditContract(
        creditAccountId: String
    ): Flow<ResponseState<String?>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.getCreditContract(creditAccountId)
            if (response.isSuccessful) {
                val html = response.body()?.string().orEmpty()
                emit(ResponseState.Success(html))
                Log.i(TAG, "getCreditContract: success, size=${html.length}")
            } else {
                val errorMessage = response.errorBody()?.string().orEmpty()
                emit(
                    ResponseState.Error(
                        LocalException(
                            response.code(),
                            errorMessage.ifBlank { "خطای نامشخص" }
                        )
                    )
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "getCreditContract: exception", e)
            emit(ResponseState.Error(LocalException(-1, e.message ?: "خطای نامشخص")))
        }
    }

    override suspend fun payCloseCreditBills(creditAccountId: String, body: PayCreditBillsRequestBody): Flow<ResponseState<PayCloseCreditBillsEntity?>> = flow {
        try {
            emit(ResponseState.Loading)
            // The request body parameter is used here, before the local val below takes over its
            // name.
            val response = service.payCloseCreditBills(creditAccountId, body)

            // This local body shadows the body parameter, so from here on the name refers to the
            // response payload and the request body can no longer be reached by name.
            val body = response.body()?.result?.data as? PayCloseCreditBillsResponse
            val mappedBody = body?.toEntity()

            emit(responseMapper(response, mappedBody))
            Log.i(TAG, "getCloseCreditDuration: response : $response")
        } catch (e: Exception) {
            Log.e(TAG, "getCloseCreditDuration: exception : e", e)
            emit(ResponseState.Error(errorMapper(e)))
        }
    }
    /**
     * Runs synchronously rather than as a flow, reading straight from DataStoreHelper; also logs
     * the value and then returns it unchanged.
     */
    override fun getAccessibilityToEwanoCardItem(): Boolean {
        return dataStoreHelper.getAccessibilityEwanoCard().also {
            Log.i("CreditRepository", "getAccessibilityToEwanoCardItem returned $it")
        }
    }

}
