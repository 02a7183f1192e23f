/*
 * Wraps the bill-payment web service calls in cold Kotlin flows so callers receive each request as
 * a sequence of ResponseState values. Every method follows the same path: emit Loading, await one
 * paymentBillWebService call, read body().result.data through safe calls, convert it with a
 * payment extension mapper, and pass both the raw response and the converted value to the
 * inherited responseMapper. An exception thrown by the call or by the conversion is caught,
 * printed and emitted as a ResponseState.Error built by the inherited errorMapper. The flow
 * therefore completes normally instead of throwing to the collector.
 */
package com.telnorio.hazer.core.data.repository.payments

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.payment.toBillHistoryEntity
import com.telnorio.hazer.core.data.extension.payment.toBillInquiryEntity
import com.telnorio.hazer.core.data.extension.payment.toConfirmBillEntity
import com.telnorio.hazer.core.data.extension.payment.toSubmitBillEntity
import com.telnorio.hazer.core.data.extension.payment.toViolationInquiryListEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.payments.BillPaymentConfirmEntity
import com.telnorio.hazer.core.data.source.entity.payments.BillPaymentSubmitEntity
import com.telnorio.hazer.core.data.source.entity.payments.InquiryBillEntity
import com.telnorio.hazer.core.data.source.entity.payments.ViolationInquiryItemEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillPaymentConfirmRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillPaymentSubmitRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillPaymentSubmitRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.EditBillRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.data.source.remote.webService.InvoiceWebService
import com.telnorio.hazer.core.data.source.remote.webService.PaymentBillWebService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Implements BillRepository on top of BaseRepository, which supplies the responseMapper and
 * errorMapper used by every method to build the emitted ResponseState values.
 */
class BillRepositoryImpl @Inject constructor(
    private val paymentBillWebService: PaymentBillWebService,
    private val invoiceWebService: InvoiceWebService,
) : BaseRepository(), BillRepository {

    /**
     * Evaluates to the simple class name, BillRepositoryImpl, and tags the debug log lines below.
     */
    private val TAG: String = BillRepositoryImpl::class.java.simpleName

    /**
     * Returns a cold flow, so no request is sent until it is collected, and each new collection
     * emits Loading again and repeats the network call.
     */
    override suspend fun inquiryBillByIdAndType(
        id: String,
        type: String,
    ): Flow<ResponseState<InquiryBillEntity>> = flow {
        try {
            // Loading goes out before the suspended call so a collector can show progress while
            // the request is pending.
            emit(ResponseState.Loading)

            val inquiryBillResponse = paymentBillWebService.inquiryBillByIdAndType(
                id = id,
                type = type,
            )

            emit(
                responseMapper<InquiryBillEntity>(
                    inquiryBillResponse,
                    inquiryBillResponse.body()?.result?.data?.run {
                        this.toBillInquiryEntity()
                    },
                ),

                )
        } catch (e: Exception) {
            // The trace is printed, then the error is emitted as a normal value, so the collector
            // sees ResponseState.Error rather than a thrown exception.
            e.printStackTrace()
            emit(
                ResponseState.Error(errorMapper(e)),
            )
        }
    }

    /**
     * Follows the same path as inquiryBillByIdAndType, but the service lookup takes only the id.
     */
    override suspend fun inquiryBillById(id: String): Flow<ResponseState<InquiryBillEntity>> =
        flow {
            try {
                emit(ResponseState.Loading)

                val inquiryBillResponse = paymentBillWebService.inquiryBillById(
                    id = id,
                )

                emit(
                    responseMapper<InquiryBillEntity>(
                        inquiryBillResponse,
                        inquiryBillResponse.body()?.result?.data?.run {
                            this.toBillInquiryEntity()
                        },
                    ),

                    )
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResponseState.Error(errorMapper(e)),
                )
            }
        }

    /**
     * The explicit type argument on flow fixes the element type, because this function's return
     * type is inferred from the expression.
     */
    override suspend fun inquiryUtilityBillById(id: String) =
        flow<ResponseState<InquiryBillEntity>> {
            try {
                emit(ResponseState.Loading)

                val inquiryBillResponse = paymentBillWebService.inquiryUtilityBillById(
                    id = id,
                )

                emit(
                    responseMapper<InquiryBillEntity>(
                        inquiryBillResponse,
                        inquiryBillResponse.body()?.result?.data?.run {
                            this.toBillInquiryEntity()
                        },
                    ),
                )
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResponseState.Error(errorMapper(e)),
                )
            }
        }

    /**
     * The request object goes to the service unchanged, and the reply is mapped to
     * BillPaymentSubmitEntity.
     */
    override suspend fun submitBill(billPaymentSubmitRemoteRequest: BillPaymentSubmitRemoteRequest) =
        flow {
            try {
                emit(ResponseState.Loading)

                val submitBillResponse = paymentBillWebService.submitBill(
                    billPaymentSubmitRemoteRequest,
                )

                // A missing body, result or data leaves data null.
                val data: BillPaymentSubmitRemoteResponse? =
                    submitBillResponse.body()?.result?.data

                // toSubmitBillEntity only runs on a non-null value, so a reply without data
                // reaches responseMapper as null.
                emit(
                    responseMapper<BillPaymentSubmitEntity>(
                        submitBillResponse,
                        data?.toSubmitBillEntity(),
                    ),
                )
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResponseState.Error(errorMapper(e)))
            }
        }

    /**
     * Forwards both arguments by name to the service's confirmBill, then maps the reply to
     * BillPaymentConfirmEntity.
     */
    override suspend fun confirmBill(
        paymentId: String,
        paymentConfirmUsedBalances: PaymentConfirmUsedBalances,
    ) = flow {
        try {
            emit(ResponseState.Loading)

            val confirmBillResponse = paymentBillWebService.confirmBill(
                paymentId = paymentId,
                paymentConfirmUsedBalances = paymentConfirmUsedBalances,
            )

            // A missing body, result or data gives null, and responseMapper gets null as the
            // mapped value.
            val data: BillPaymentConfirmRemoteResponse? =
                confirmBillResponse.body()?.result?.data

            emit(
                responseMapper<BillPaymentConfirmEntity>(
                    confirmBillResponse,
                    data?.toConfirmBillEntity(),
                ),
            )
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    override suspend fun getBillsHistory(
        from: String,
        subType: String,
        startIndex: Int,
        size: Int,
    ) = flow {
        try {
            emit(ResponseState.Loading)

            // from is sent as startDatetime, and subType, startIndex and size are passed on
            // unchanged.
            val billHistoryResponse = paymentBillWebService.getBillsHistory(
                startDatetime = from,
                subType = subType,
                startIndex = startIndex,
                size = size,
            )

            Log.d(TAG, "getBillsHistory: repository")

            // Stays null when any link is missing, and responseMapper's type parameter is inferred
            // from whatever toBillHistoryEntity returns.
            val data = billHistoryResponse.body()?.result?.data?.run {
                this.toBillHistoryEntity()
            }

            emit(
                responseMapper(
                    billHistoryResponse,
                    data,
                ),
            )
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Sends the id and the edit request together in one service call.
     */
    override suspend fun editBill(
        id: String,
        editBillRemoteRequest: EditBillRemoteRequest,
    ) = flow {
        try {
            emit(ResponseState.Loading)

            val editBillResponse = paymentBillWebService.editBill(
                id = id,
                editBillRemoteRequest = editBillRemoteRequest,
            )

            Log.d(TAG, "getBillsHistory: repository")

            // No entity conversion is applied, and the raw data is handed to responseMapper typed
            // as Any.
            val data = editBillResponse.body()?.result?.data

            emit(
                responseMapper<Any>(
                    editBillResponse,
                    data,
                ),
            )
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Looks up violations by a single paymentId string and emits them as a list.
     */
    override suspend fun violationInquiryByIds(paymentId: String) = flow {
        try {
            emit(ResponseState.Loading)

            val violationInquiryByIdsResponse = paymentBillWebService.violationInquiryBillByIds(
                paymentId = paymentId,
            )

            emit(
                responseMapper<ArrayList<ViolationInquiryItemEntity>>(
                    violationInquiryByIdsResponse,
                    violationInquiryByIdsResponse.body()?.result?.data?.run {
                        this.toViolationInquiryListEntity()
                    },
                ),
            )
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResponseState.Error(errorMapper(e)))
        }
    }
}
