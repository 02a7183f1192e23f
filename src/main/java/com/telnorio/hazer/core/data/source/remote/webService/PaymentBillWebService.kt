/*
 * Declares the bill payment calls: submitting a bill for wallet payment, confirming it with the
 * balances to use, inquiring bills by id in three ways, editing a transaction's description and
 * reading paid-bill history. violationInquiryBillByIds and getBillsHistory call the same
 * transactions/user endpoint and differ only in the query parameters they send. Every call
 * suspends and returns the Retrofit Response with its payload in BaseResponse.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillHistoryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillPaymentConfirmRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillPaymentSubmitRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillPaymentSubmitRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.EditBillRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.InquiryBillRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.ViolationInquiryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import java.util.ArrayList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentBillWebService {

    @POST("payment/bill/v1.0/wallet/submit")
    suspend fun submitBill(
        @Body submitBillReq: BillPaymentSubmitRemoteRequest
    ): Response<BaseResponse<BillPaymentSubmitRemoteResponse>>

    /**
     * The path sits under payment/v1.0/transaction rather than under bill, so the body edits the
     * description of whatever transaction id is passed.
     */
    @PUT("payment/v1.0/transaction/{id}/description")
    suspend fun editBill(
        @Path("id") id: String,
        @Body editBillRemoteRequest: EditBillRemoteRequest
    ): Response<BaseResponse<Any?>>

    @GET("payment/bill/v1.0/{id}/bill")
    suspend fun inquiryBillById(@Path("id") id: String): Response<BaseResponse<InquiryBillRemoteResponse>>

    /**
     * Both id and type go into the path. For example, id 123 with type bill builds
     * payment/bill/v1.0/123/bill, the same URL that inquiryBillById produces for id 123.
     */
    @GET("payment/bill/v1.0/{id}/{type}")
    suspend fun inquiryBillByIdAndType(
        @Path("id") id: String,
        @Path("type") type: String,
    ): Response<BaseResponse<InquiryBillRemoteResponse>>

    @GET("payment/bill/v1.0")
    suspend fun inquiryUtilityBillById(
        @Query("id") id: String,
    ): Response<BaseResponse<InquiryBillRemoteResponse>>

    /**
     * Although the parameter is named paymentId, it is sent as the ids query value; multi defaults
     * to true, and the result is a list.
     */
    @GET("payment/v1.1/transactions/user")
    suspend fun violationInquiryBillByIds(
        @Query("ids") paymentId: String,
        @Query("paymentType") paymentType: String = "BILL",
        @Query("multi") multi: Boolean = true,
    ): Response<BaseResponse<ArrayList<ViolationInquiryRemoteResponse>>>

    /**
     * paymentId fills the path, and the body carries the balances the payment should draw on.
     */
    @PUT("payment/bill/v1.0/wallet/{paymentId}/confirm")
    suspend fun confirmBill(
        @Path("paymentId") paymentId: String,
        @Body paymentConfirmUsedBalances: PaymentConfirmUsedBalances,
    ): Response<BaseResponse<BillPaymentConfirmRemoteResponse>>

    /**
     * Most filters have fixed defaults, so a typical caller passes only from and start. size
     * defaults to 20 entries per request unless overridden.
     */
    @GET("payment/v1.1/transactions/user")
    suspend fun getBillsHistory(
        @Query("from") startDatetime: String,
        @Query("source") source: String = "WALLET",
        @Query("status") status: String = "COMPLETED",
        @Query("type") type: String = "BILL",
        @Query("subType") subType: String = "",
        @Query("start") startIndex: Int,
        @Query("size") size: Int = 20,
        @Query("visible") visible: Boolean = true,
        @Query("paymentType") paymentType: String = "BILL",
    ): Response<BaseResponse<List<BillHistoryRemoteResponse>>>
}
