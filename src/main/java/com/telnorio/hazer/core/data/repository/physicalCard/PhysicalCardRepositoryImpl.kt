/*
 * Exposes the physical card web service calls as flows of response states. Each method emits
 * Loading, performs its request, converts the body's result data to entities, and emits what
 * responseMapper makes of the response and data. Any exception along the way becomes an Error
 * built by errorMapper.
 */
package com.telnorio.hazer.core.data.repository.physicalCard

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.physicalCard.toInquiryIssuancePhysicalCardEntityList
import com.telnorio.hazer.core.data.extension.physicalCard.toIssuancePhysicalCardEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.physicalCard.InquiryIssuancePhysicalCardEntity
import com.telnorio.hazer.core.data.source.entity.physicalCard.IssuancePhysicalCardEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.physicalCard.IssuancePhysicalCardRequest
import com.telnorio.hazer.core.data.source.remote.webService.PhysicalCardWebService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PhysicalCardRepositoryImpl @Inject constructor(
    private val physicalCardWebService: PhysicalCardWebService
) : BaseRepository(), PhysicalCardRepository {

    override suspend fun inquiryPhysicalCardIssuance(): Flow<ResponseState<List<InquiryIssuancePhysicalCardEntity>>> {
        // This flow is cold, so the request runs only when it is collected and runs again on each
        // new collection.
        return flow {
            try {
                emit(ResponseState.Loading)
                val response = physicalCardWebService.inquiryIssuance()
                // The safe calls give null data when the body, result or data is absent, and the
                // raw response is passed too so responseMapper can judge the outcome.
                val data = response.body()?.result?.data?.toInquiryIssuancePhysicalCardEntityList()
                emit(responseMapper(response, data))
            } catch (ex: Exception) {
                // Because the catch is inside the builder, request or mapping failures reach
                // collectors as an emitted Error rather than a thrown exception.
                emit(ResponseState.Error(errorMapper(ex)))
            }
        }
    }

    override suspend fun issuancePhysicalCard(issuancePhysicalCardRequest: IssuancePhysicalCardRequest): Flow<ResponseState<IssuancePhysicalCardEntity>> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val response = physicalCardWebService.issuancePhysicalCard(issuancePhysicalCardRequest)
                val data = response.body()?.result?.data?.toIssuancePhysicalCardEntity()
                emit(responseMapper(response, data))
            } catch (ex: Exception) {
                emit(ResponseState.Error(errorMapper(ex)))
            }
        }
    }


}
