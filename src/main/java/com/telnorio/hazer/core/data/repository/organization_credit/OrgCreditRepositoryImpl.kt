/*
 * Fetches the organization management URL as a cold flow. Each collection emits Loading, calls the
 * web service, converts any data in the body to an OrgVeeUrlEntity, and emits what
 * BaseRepository's responseMapper builds from the response and that entity.
 */
package com.telnorio.hazer.core.data.repository.organization_credit

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.organization_credit.toOrgVeeUrlEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.organization_credit.OrgVeeUrlEntity
import com.telnorio.hazer.core.data.source.remote.webService.OrgCreditWebService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class OrgCreditRepositoryImpl @Inject constructor(
    private val webService: OrgCreditWebService
) : BaseRepository(), OrgCreditRepository {

    companion object {
        private const val TAG = "OrgCreditRepositoryImpl"
    }

    override suspend fun getOrgManagementUrl(): Flow<ResponseState<OrgVeeUrlEntity>> {
        return flow {
            Log.i(TAG, "getOrgManagementUrl: ")
            try {
                emit(ResponseState.Loading)
                val response = webService.getOrgManagementUrl()
                // If the body, result or data is null, this yields null, and responseMapper
                // receives that null with the response.
                val serviceResponse =
                    response.body()?.result?.data?.toOrgVeeUrlEntity()
                emit(
                    responseMapper(
                        response,
                        serviceResponse
                    )
                )
            } catch (e: Exception) {
                // Exceptions from the service call or the conversion end the flow with one Error
                // state instead of reaching the collector.
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }
}
