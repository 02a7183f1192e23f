package com.telnorio.hazer.core.data.repository.mciSimCard

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.mciSimCard.toMciSimCardCreditEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.mciSimCard.MciSimCardCreditEntity
import com.telnorio.hazer.core.data.source.remote.webService.MciSimCardWebService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Mci Sim Card repository
 * @param service Defines WebService functions
 */

class MciSimCardRepositoryImpl @Inject constructor(private val service: MciSimCardWebService) :
    BaseRepository(), MciSimCardRepository {

    /**
     * Asynchronously fetches the Mci Sim Card Credit information.
     * @param mobileNumber The mobile number for which the Mci Sim Card credit is requested (optional)
     * @return Flow<ResponseState<MciSimCardCreditEntity?>> A Flow emitting a ResponseState containing either the MciSimCardCreditEntity or null, if absent.
     */
    override suspend fun getMciSimCardCredit(mobileNumber: String): Flow<ResponseState<MciSimCardCreditEntity>> {
        // The flow is cold, so the request runs only when it is collected, and again on each new
        // collection.
        return flow {
            try {
                // Loading is emitted before the call, so collectors see it even when the call
                // throws.
                emit(ResponseState.Loading)
                val response = service.getMciSimCardCredit(mobileNumber)
                val mciSimCardCreditEntity =
                    response.body()?.result?.data?.toMciSimCardCreditEntity()
                emit(responseMapper(response, mciSimCardCreditEntity))
            } catch (e: Exception) {
                // Exceptions from the call or the mapping become a single Error emission, so the
                // flow ends normally instead of throwing.
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }
}
