/*
 * Declares campaign access as flows of ResponseState: a list of campaigns, a single campaign
 * fetched with no argument, and activation of a campaign by its id.
 */
package com.telnorio.hazer.core.domain.campaign

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.campaign.CampaignActivatedEntity
import com.telnorio.hazer.core.data.source.entity.campaign.CampaignsListEntity
import com.telnorio.hazer.core.data.source.entity.campaign.SingleCampaignEntity
import kotlinx.coroutines.flow.Flow

interface CampaignUseCase {
    suspend fun getCampaigns(): Flow<ResponseState<CampaignsListEntity>>

    suspend fun getCampaign(): Flow<ResponseState<SingleCampaignEntity>>

    suspend fun activeCampaign(campaignId: String): Flow<ResponseState<CampaignActivatedEntity>>
}
