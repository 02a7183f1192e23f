/*
 * Manages direct-debit contracts on the server: it creates one, changes its fields, deletes it and
 * switches its status. Creation returns an ActivateContractRemoteResponse. The other three calls
 * address an existing contract by the id placed in the path, so the caller needs that id first.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.ActivateContractRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.ActivateContractReq
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.SwitchContractStateReq
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.UpdateContractRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.UpdateContractReq

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DirectDebitWebService {

    @POST("payment/ddebit/v1.0/contract")
    suspend fun activateContract(@Body req: ActivateContractReq): Response<BaseResponse<ActivateContractRemoteResponse>>

    /**
     * Retrofit binds parameters by annotation, so putting the body before the path id changes
     * nothing in the request.
     */
    @PATCH("payment/ddebit/v1.0/contract/{id}")
    suspend fun updateContract(
        @Body req: UpdateContractReq,
        @Path("id") id: String
    ): Response<BaseResponse<UpdateContractRemoteResponse>>

    @DELETE("payment/ddebit/v1.0/contract/{id}")
    suspend fun deleteContract(@Path("id") id: String): Response<BaseResponse<Any>>

    /**
     * Status changes use PUT on a separate status sub-path instead of the PATCH used for field
     * updates.
     */
    @PUT("payment/ddebit/v1.0/contract/{id}/status")
    suspend fun changeContractStatus(
        @Path("id") id: String,
        @Body req: SwitchContractStateReq,
    ): Response<BaseResponse<Any>>

}
