/*
 * Declares the campaign data operations: listing campaigns, activating one by id, and fetching a
 * single campaign. Each returns a flow of ResponseState wrapping its entity.
 */
package com.telnorio.hazer.core.data.repository.campaign

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.campaign.CampaignActivatedEntity
import com.telnorio.hazer.core.data.source.entity.campaign.CampaignsListEntity
import com.telnorio.hazer.core.data.source.entity.campaign.SingleCampaignEntity

import kotlinx.coroutines.flow.Flow

interface CampaignRepository {
    suspend fun getCampaigns(): Flow<ResponseState<CampaignsListEntity>>
    /**
     * The campaignId identifies which campaign to activate.
     */
    suspend fun activeCampaign(campaignId: String): Flow<ResponseState<CampaignActivatedEntity>>
    suspend fun getCampaign(): Flow<ResponseState<SingleCampaignEntity>>


}
