/*
 * Retrofit endpoints for top-up packages: one fetches the package list for an operator, and the
 * other posts a chosen package for purchase. Both return Response wrappers, so non-2xx statuses do
 * not throw. Only transport failures raise exceptions from the suspending calls.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.AllPackagesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.PackageSubmitRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.TopUpSubmitRemoteResponse
import java.util.ArrayList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TopUpPackagesWebService {

    @POST("topup/package/v1.0/wallet")
    suspend fun submitPackage(
        @Body submitPackageReq: PackageSubmitRequest
    ): Response<BaseResponse<TopUpSubmitRemoteResponse>>

    /**
     * operatorId fills the {operatorId} path segment, while type and version become query
     * parameters. Callers may omit both headers, and the default values are then sent.
     */
    @GET("topup/package/v1.0/operator/{operatorId}")
    suspend fun getPackages(
        @Header("clientId") clientId: String = "YOUR_CLIENT_ID",
        @Header("channel") channel: String = "WALLETIX",
        @Path("operatorId") operatorId: String,
        @Query("type") packageType: String,
        @Query("version") version: String
    ): Response<BaseResponse<ArrayList<AllPackagesRemoteResponse>>>
}
