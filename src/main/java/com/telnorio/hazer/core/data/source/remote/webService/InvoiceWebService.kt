/*
 * Fetches the details of one wallet transaction by id, with a required type query sent alongside.
 * The BaseResponse type argument is declared nullable, so callers must handle a null body.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletTransactionDetailsRemoteResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InvoiceWebService {
    @GET("account/v1.3/transaction/{transactionId}")
    suspend fun getInvoiceDetails(
        @Path("transactionId") transactionId: String,
        @Query("type") type: String,
    ): Response<BaseResponse<WalletTransactionDetailsRemoteResponse>?>
}
