/*
 * Reads the credit account's bills, mid-cycle bill and installments, and submits a bill status.
 * The three reads take no parameters, so no account is named in these requests, and every method
 * returns the raw Retrofit Response around a BaseResponse, leaving the status and body checks to
 * the caller.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment.CreditBillRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment.CreditBillStatusRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment.CreditBillStatusRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment.CreditMidBillRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment.InstallmentBillRemoteResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CreditManagementWebService {
    /**
     * Response containing list of bills
     */
    @GET("account/credit/v1.0/bill")
    suspend fun getCreditBill(): Response<BaseResponse<List<CreditBillRemoteResponse>>>

    @GET("account/credit/v1.0/bill/mid")
    suspend fun getCreditMidBill(): Response<BaseResponse<CreditMidBillRemoteResponse>>

    @GET("account/credit/v1.0/installment")
    suspend fun getInstallments(): Response<BaseResponse<List<InstallmentBillRemoteResponse>>>

    /**
     * Shares its path with getCreditBill, so only the HTTP method (POST with a
     * CreditBillStatusRequest body instead of GET) selects the operation.
     */
    @POST("account/credit/v1.0/bill")
    suspend fun submitBill(
        @Body creditBill: CreditBillStatusRequest
    ): Response<BaseResponse<CreditBillStatusRemoteResponse>>
}
