/*
 * Wraps each club-related endpoint of ClubWebService in a flow of ResponseState values for callers
 * to collect. Each method calls one endpoint and digs the payload out of body().result.data. Where
 * a to...Entity extension exists, the payload is converted to a domain entity; otherwise it is
 * passed on as is. The raw response and that value go to the inherited responseMapper, and any
 * thrown exception is turned into an Error through errorMapper. Of all the methods,
 * getClubServices alone uses DataStoreHelper, saving the mapped services after a successful
 * response.
 */
package com.telnorio.hazer.core.data.repository.club

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.club.toAllPlayersRatingEntity
import com.telnorio.hazer.core.data.extension.club.toClubBalanceEntity
import com.telnorio.hazer.core.data.extension.club.toClubRegistrationEntity
import com.telnorio.hazer.core.data.extension.club.toClubSerialEntity
import com.telnorio.hazer.core.data.extension.club.toClubServiceEntity
import com.telnorio.hazer.core.data.extension.club.toCommentsEntity
import com.telnorio.hazer.core.data.extension.club.toDonationSumEntity
import com.telnorio.hazer.core.data.extension.club.toRatePlayerEntity
import com.telnorio.hazer.core.data.extension.club.toReferClubsEntity
import com.telnorio.hazer.core.data.extension.club.toSubmitCommentEntity
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.club.ClubBalanceEntity
import com.telnorio.hazer.core.data.source.entity.club.ClubRegistrationEntity
import com.telnorio.hazer.core.data.source.entity.club.ClubSerialEntity
import com.telnorio.hazer.core.data.source.entity.club.ClubServiceEntity
import com.telnorio.hazer.core.data.source.entity.club.CommentsEntity
import com.telnorio.hazer.core.data.source.entity.club.SubmitCommentEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.club.ClubDonationRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.club.RatePlayerRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.club.SubmitCommentRequest
import com.telnorio.hazer.core.data.source.remote.webService.ClubWebService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Every method returns a cold flow that emits Loading first, then exactly one result state.
 * Collecting a flow twice repeats the network request.
 */
class ClubRepositoryImpl @Inject constructor(
    private val service: ClubWebService, private val dataStoreHelper: DataStoreHelper
) : ClubRepository, BaseRepository() {

    /**
     * Sends the club and code to the registration endpoint and maps the payload to
     * ClubRegistrationEntity. The safe-call chain yields null when the body, result or data is
     * missing, and that null is handed to responseMapper unchanged.
     */
    override suspend fun registerClub(
        club: String, code: String
    ): Flow<ResponseState<ClubRegistrationEntity>> = flow {
        emit(ResponseState.Loading)
        // The try covers both the network call and the mapping, so a failure in either ends up in
        // the catch below.
        try {
            service.registerClub(club, code).let { response ->
                emit(
                    responseMapper(
                        response,
                        response.body()?.result?.data?.toClubRegistrationEntity()
                    )
                )
            }

        } catch (e: Exception) {
            // errorMapper converts the caught exception into the value wrapped by Error, so
            // callers get an error state instead of a thrown exception.
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * The payload is passed without conversion, so the element type of this flow is inferred from
     * the API model's data field.
     */
    override suspend fun unregisterClub(club: String, code: String) = flow {
        emit(ResponseState.Loading)
        try {
            service.unregisterClub(club, code).let {

                emit(responseMapper(it, it.body()?.result?.data))
            }
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Same shape as unregisterClub: one call with only the club, and the raw data goes straight to
     * responseMapper.
     */
    override suspend fun activateClubGift(club: String) = flow {
        emit(ResponseState.Loading)
        try {
            service.activateClubGift(club).let {
                emit(responseMapper(it, it.body()?.result?.data))
            }
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Mirror of activateClubGift against the deactivation endpoint, with the same unmapped payload
     * handling.
     */
    override suspend fun deactivateClubGift(club: String) = flow {
        emit(ResponseState.Loading)
        try {
            service.deactivateClubGift(club).let {
                emit(responseMapper(it, it.body()?.result?.data))
            }
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Fetches the club serial and converts the payload with toClubSerialEntity before it reaches
     * responseMapper.
     */
    override suspend fun getClubSerial(
        club: String
    ): Flow<ResponseState<ClubSerialEntity>> = flow {
        emit(ResponseState.Loading)
        try {
            service.getClubSerial(club).let {
                emit(
                    responseMapper(
                        it, it.body()?.result?.data?.toClubSerialEntity()
                    )
                )
            }
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Takes no arguments, so the service call has no club filter here.
     */
    override suspend fun getClubBalance(): Flow<ResponseState<ClubBalanceEntity>> = flow {
        emit(ResponseState.Loading)
        try {
            service.getClubBalance().let {
                emit(
                    responseMapper(
                        it, it.body()?.result?.data?.toClubBalanceEntity()
                    )
                )
            }
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Forwards the caller's ClubDonationRequest to the service as it is, with no validation or
     * copying in this layer.
     */
    override suspend fun donateClub(clubDonationRequest: ClubDonationRequest) = flow {
        emit(ResponseState.Loading)
        try {
            service.donateClub(clubDonationRequest).let {
                emit(responseMapper(it, it.body()?.result?.data))
            }
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    override suspend fun getDonationSum(status: String, tags: String) = flow {
        emit(ResponseState.Loading)
        try {
            service.getDonationSum(status, tags).let {
                emit(responseMapper(it, it.body()?.result?.data?.toDonationSumEntity()))
            }
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * The only method with a side effect: besides emitting, it stores the fetched services through
     * DataStoreHelper.
     */
    override suspend fun getClubServices(
        club: String
    ): Flow<ResponseState<ClubServiceEntity>> = flow {
        emit(ResponseState.Loading)
        try {
            service.getClubServices(club = club).let {
                // The body is mapped before the success check, so a failed response with a body
                // still produces an entity, but that entity is not saved.
                val clubServiceResponseEntity = it.body()?.result?.data?.toClubServiceEntity()
                // The save happens only when the HTTP status is successful and the mapped entity
                // is non-null, and it is called before the result is emitted.
                if (it.isSuccessful) {
                    clubServiceResponseEntity?.let { serviceResponse ->
                        dataStoreHelper.saveClubServices(
                            serviceResponse
                        )
                    }
                }
                // The body is mapped again here instead of reusing clubServiceResponseEntity, so
                // the emitted entity is a separate conversion from the one that was saved.
                emit(responseMapper(it, it.body()?.result?.data?.toClubServiceEntity()))
            }
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Sends the rating request and maps the reply with toRatePlayerEntity.
     */
    override suspend fun ratePlayer(ratePlayerRequest: RatePlayerRequest) = flow {
        emit(ResponseState.Loading)
        try {
            service.ratePlayer(ratePlayerRequest).let {
                emit(
                    responseMapper(
                        it, it.body()?.result?.data?.toRatePlayerEntity()
                    )
                )
            }
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Fetches every player's rating with no parameters, converted by toAllPlayersRatingEntity.
     */
    override suspend fun getAllPlayersRate() = flow {
        emit(ResponseState.Loading)
        try {
            service.getAllPlayersRate().let {
                emit(responseMapper(it, it.body()?.result?.data?.toAllPlayersRatingEntity()))
            }
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * The like action returns its raw payload, following the same unmapped pattern as the gift
     * methods.
     */
    override suspend fun likeClub(club: String) = flow {
        emit(ResponseState.Loading)
        try {
            service.likeClub(club).let {
                emit(responseMapper(it, it.body()?.result?.data))
            }
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Fetches referral clubs and converts them with toReferClubsEntity.
     */
    override suspend fun getReferClub() = flow {
        emit(ResponseState.Loading)
        try {
            service.getReferClub().let { response ->
                emit(
                    responseMapper(
                        response,
                        response.body()?.result?.data?.toReferClubsEntity()
                    )
                )
            }

        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * startIndex is passed positionally, while pollingId and productId are passed by name, so
     * their order here does not depend on the service signature.
     */
    override suspend fun getComments(
        startIndex: Int, pollingId: String, productId: String
    ): Flow<ResponseState<CommentsEntity>> = flow {
        emit(ResponseState.Loading)
        try {
            // The three arguments reach the service untouched, and the payload is mapped to
            // CommentsEntity.
            service.getComments(startIndex, pollingId = pollingId, productId = productId).let {
                emit(responseMapper(it, it.body()?.result?.data?.toCommentsEntity()))
            }
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }

    /**
     * Posts the comment request and maps the reply to SubmitCommentEntity, with the same error
     * handling as every other method.
     */
    override suspend fun submitComment(
        submitCommentRequest: SubmitCommentRequest
    ): Flow<ResponseState<SubmitCommentEntity>> = flow {
        emit(ResponseState.Loading)
        try {
            service.submitComment(submitCommentRequest).let {
                emit(responseMapper(it, it.body()?.result?.data?.toSubmitCommentEntity()))
            }
        } catch (e: Exception) {
            emit(ResponseState.Error(errorMapper(e)))
        }
    }


}
