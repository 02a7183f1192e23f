/*
 * Makes a single GET for the organisation management URL and sends a clientId header that defaults
 * to the fixed value below. The result arrives wrapped in BaseResponse inside a Retrofit Response.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.organization_credit.OrgVeeUrlRemoteResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface OrgCreditWebService {
    @GET("account/v1.0/walletcard/pwa")
    suspend fun getOrgManagementUrl(
        @Header("clientId") clientId: String = "YOUR_CLIENT_ID",
    ): Response<BaseResponse<OrgVeeUrlRemoteResponse>>

}
