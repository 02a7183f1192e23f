/*
 * Wraps the charity web service calls in cold flows. Each flow emits Loading first, then either
 * responseMapper's result for the raw response or an Error that errorMapper builds from any thrown
 * exception. A flow runs its network call only when collected, and each new collection repeats the
 * call. List calls convert each remote item into an entity, and fall back to an empty list when
 * body, result or data is null. Single-item calls pass null on the same gap, while favorites skip
 * the network and read the stored profile directly.
 */
package com.telnorio.hazer.core.data.repository.charity

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.charity.toCharityCategoryEntity
import com.telnorio.hazer.core.data.extension.charity.toCharityEntity
import com.telnorio.hazer.core.data.extension.charity.toCharityParticipateEntity
import com.telnorio.hazer.core.data.extension.charity.toCharityTransactionEntity
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.charity.AllCharitiesEntity
import com.telnorio.hazer.core.data.source.entity.charity.CharityCategoryEntity
import com.telnorio.hazer.core.data.source.entity.charity.CharityParticipateEntity
import com.telnorio.hazer.core.data.source.entity.charity.CharityParticipateTransactionEntity
import com.telnorio.hazer.core.data.source.entity.profile.CharityFavoriteEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.AllCharitiesRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.CharityCategoryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.CharityParticipateReq
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.CharityParticipateRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.CharityParticipateTransactionRemoteResponse
import com.telnorio.hazer.core.data.source.remote.webService.CharityWebService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * The web service serves the remote calls and the data store helper the locally stored profile;
 * responseMapper and errorMapper are inherited from BaseRepository.
 */
class CharityRepositoryImp @Inject constructor(
    private val charityWebService: CharityWebService,
    private val dataStoreHelper: DataStoreHelper
) : BaseRepository(), CharityRepository {

    /**
     * The log tag is the class's simple name, "CharityRepositoryImp".
     */
    private val TAG = CharityRepositoryImp::class.java.simpleName


    override suspend fun getAllCharities(): Flow<ResponseState<ArrayList<AllCharitiesEntity>>> =
        flow {
            // Anything thrown by the call or by the mapping is caught here, so collectors see
            // Loading and then an Error instead of an exception.
            try {
                Log.i(TAG, "getAllCharities: ")
                emit(ResponseState.Loading)

                val allCharities = charityWebService.getAllCharities()
                val listEntity = arrayListOf<AllCharitiesEntity>()
                val responseList: List<AllCharitiesRemoteResponse> =
                    allCharities.body()?.result?.data ?: listOf()
                responseList.forEach {
                    listEntity.add(it.toCharityEntity())
                }
                // responseMapper receives both the raw response and the converted list, not the
                // list alone.
                emit(allCharities.responseMapper(listEntity))


            } catch (exception: Exception) {
                Log.e(TAG, "getAllCharities: error  ")
                exception.printStackTrace()

                emit(ResponseState.Error(exception.errorMapper()))

            }

        }

    /**
     * Passes id unchanged to the web service and maps the categories the same way getAllCharities
     * maps charities.
     */
    override suspend fun getCharityCategory(id: String): Flow<ResponseState<ArrayList<CharityCategoryEntity>>> =

        flow {
            Log.i(TAG, "getCharityCategory: ")
            try {
                emit(ResponseState.Loading)
                val charityCategory =
                    charityWebService.getCharityCategory(id)
                val listEntity = arrayListOf<CharityCategoryEntity>()
                val response: List<CharityCategoryRemoteResponse> =
                    charityCategory.body()?.result?.data ?: listOf()
                response.forEach {
                    listEntity.add(it.toCharityCategoryEntity())
                }
                emit(charityCategory.responseMapper(listEntity))


            } catch (exception: Exception) {
                Log.e(TAG, "getCharityCategory: error ")
                // Here the Error is emitted before the stack trace is printed, the reverse of
                // getAllCharities, which doesn't change what collectors receive.
                emit(ResponseState.Error(exception.errorMapper()))

                exception.printStackTrace()
            }

        }

    override suspend fun participate(
        id: String,
        charityParticipateReq: CharityParticipateReq,
        usedBalances: ArrayList<String>
    ): Flow<ResponseState<CharityParticipateEntity>> =

        flow {
            try {
                // The used balances are written onto the caller's own request object before
                // sending, so that object keeps this list after the call.
                charityParticipateReq.balances = usedBalances
                emit(ResponseState.Loading)

                val participate =
                    charityWebService.participateInCharity(id, charityParticipateReq)
                // Stays null when body, result or data is null, and that null is handed to
                // responseMapper as is.
                var responseEntity: CharityParticipateEntity? = null
                val response: CharityParticipateRemoteResponse? =
                    participate.body()?.result?.data
                response?.let {
                    responseEntity = it.toCharityParticipateEntity()
                }
                emit(participate.responseMapper(responseEntity))

            } catch (exception: Exception) {
                Log.e(TAG, "participate: error")
                emit(ResponseState.Error(exception.errorMapper()))
                exception.printStackTrace()
            }

        }

    /**
     * Fetches one participation transaction by charity id and transaction id, with the same null
     * handling as participate.
     */
    override suspend fun getParticipateTransactionInfo(
        charityId: String,
        transactionId: String
    ): Flow<ResponseState<CharityParticipateTransactionEntity>> = flow {
        try {
            Log.i(TAG, "getParticipateTransactionInfo: ")
            emit(ResponseState.Loading)
            val participateTransactionInfoBaseModel =
                charityWebService.getParticipateTransactionInfo(charityId, transactionId)
            var charityParticipateTransactionEntity: CharityParticipateTransactionEntity? = null
            val response: CharityParticipateTransactionRemoteResponse? =
                participateTransactionInfoBaseModel.body()?.result?.data
            response?.let {
                charityParticipateTransactionEntity = it.toCharityTransactionEntity()
            }

            emit(participateTransactionInfoBaseModel.responseMapper(charityParticipateTransactionEntity))

        } catch (exception: Exception) {
            Log.e(TAG, "getParticipateTransactionInfo: error ")
            exception.printStackTrace()
            emit(ResponseState.Error(exception.errorMapper()))

        }


    }

    /**
     * Unlike the other members this returns no flow. It reads the favorites straight from the
     * stored profile on the calling thread, with no Loading or Error states.
     */
    override fun getCharityFavorites(): ArrayList<CharityFavoriteEntity> {
        return dataStoreHelper.getProfile().attributes.charityFavoriteEntity
    }

}
