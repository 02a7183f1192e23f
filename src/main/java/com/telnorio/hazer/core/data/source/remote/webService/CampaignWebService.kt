/*
 * Declares endpoints that list campaigns, fetch the single campaign shown on the home page, and
 * activate a campaign by its id.
 */
package com.telnorio.hazer.core.data.source.remote.webService

import com.telnorio.hazer.core.data.source.remote.apiModel.BaseResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.campaign.CampaignActivatedResp
import com.telnorio.hazer.core.data.source.remote.apiModel.campaign.CampaignsResp
import com.telnorio.hazer.core.data.source.remote.apiModel.campaign.SingleCampaignResp
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CampaignWebService {
    @GET("campaign/v1.1")
    suspend fun getCampaigns(): Response<BaseResponse<CampaignsResp>>

    @GET("campaign/v1.0/ad")
    suspend fun getCampaignInHome(): Response<BaseResponse<SingleCampaignResp>>

    /**
     * Posts with no body; the campaign id goes only in the path, and Retrofit URL-encodes it.
     */
    @POST("campaign/v1.0/{id}")
    suspend fun activeCampaign(@Path("id") id: String): Response<BaseResponse<CampaignActivatedResp>>
}
