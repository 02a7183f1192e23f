/*
 * Implements the campaign repository by wrapping each web-service call in a cold flow. Each flow
 * emits Loading first, then either one mapped result or an Error. Each method reads the response
 * body's result.data and converts it with an extension mapper. It then hands both the raw response
 * and the mapped entity to responseMapper from BaseRepository. Cancellation is rethrown, so a
 * cancelled scope still ends the flow. Other exceptions are logged and turned into Error through
 * errorMapper. Nothing runs until the flow is collected, and each new collection repeats the
 * request.
 */
package com.telnorio.hazer.core.data.repository.campaign

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.campaign.toCampaignActivatedEntity
import com.telnorio.hazer.core.data.extension.campaign.toCampaignsList
import com.telnorio.hazer.core.data.extension.campaign.toSingleCampaignEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.campaign.CampaignActivatedEntity
import com.telnorio.hazer.core.data.source.entity.campaign.CampaignsListEntity
import com.telnorio.hazer.core.data.source.entity.campaign.SingleCampaignEntity
import com.telnorio.hazer.core.data.source.remote.webService.CampaignWebService

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CampaignRepositoryImpl @Inject constructor(
    private val service: CampaignWebService
) : BaseRepository(), CampaignRepository {
    /**
     * The log tag is built from the fully qualified class name and shared by all three methods.
     */
    private val TAG = CampaignRepositoryImpl::class.java.name

    override suspend fun getCampaigns(): Flow<ResponseState<CampaignsListEntity>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.getCampaigns()
            emit(
                responseMapper(
                    response,
                    response.body()?.result?.data?.toCampaignsList()
                )
            )
            Log.d(TAG, "getCampaigns: ")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "getCampaigns: error happened: " + e)
            e.printStackTrace()
            // Cancellation, including a collector stopping early, is rethrown above and never
            // reaches this catch.
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    override suspend fun activeCampaign(campaignId: String): Flow<ResponseState<CampaignActivatedEntity>> =
        flow {
            try {
                emit(ResponseState.Loading)
                // The id is forwarded unchanged, and an empty campaignId is not checked here.
                val response = service.activeCampaign(id = campaignId)
                emit(
                    responseMapper(
                        response, response.body()?.result?.data?.toCampaignActivatedEntity()
                    )
                )
                Log.d(TAG, "activeCampaign: ")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "activeCampaign: error happened: " + e)
                e.printStackTrace()
                // If the request throws, the collector sees Loading followed by Error.
                emit(ResponseState.Error(errorMapper(e)))
            }
        }

    override suspend fun getCampaign(): Flow<ResponseState<SingleCampaignEntity>> = flow {
        try {
            emit(ResponseState.Loading)
            val response = service.getCampaignInHome()
            emit(responseMapper(response, response.body()?.result?.data?.toSingleCampaignEntity()))
            Log.d(TAG, "getCampaign: ")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // Here the exception is also passed to Log.e as a throwable, so its stack trace goes
            // into the log as well as to printStackTrace.
            Log.e(TAG, "getCampaign: ", e)
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

}
