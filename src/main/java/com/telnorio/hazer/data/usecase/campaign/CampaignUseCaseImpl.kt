/*
 * Exposes the campaign list, a single campaign and campaign activation as flows of ResponseState.
 * Every call goes straight to the injected CampaignRepository with no added logic, so any caching,
 * error mapping or threading comes from that repository.
 */
package com.telnorio.hazer.data.usecase.campaign

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.campaign.CampaignRepository
import com.telnorio.hazer.core.data.source.entity.campaign.CampaignActivatedEntity
import com.telnorio.hazer.core.data.source.entity.campaign.CampaignsListEntity
import com.telnorio.hazer.core.data.source.entity.campaign.SingleCampaignEntity
import com.telnorio.hazer.core.domain.campaign.CampaignUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CampaignUseCaseImpl @Inject constructor(
    private val campaignRepository: CampaignRepository
):CampaignUseCase {
    override suspend fun getCampaigns(): Flow<ResponseState<CampaignsListEntity>> {
        return campaignRepository.getCampaigns()
    }

    /**
     * campaignId is passed on unchanged, and nothing here checks it for empty or malformed values,
     * so any validation is left to the repository.
     */
    override suspend fun activeCampaign(campaignId: String): Flow<ResponseState<CampaignActivatedEntity>> {
        return campaignRepository.activeCampaign(campaignId)
    }

    override suspend fun getCampaign(): Flow<ResponseState<SingleCampaignEntity>> {
        return campaignRepository.getCampaign()
    }
}
