/*
 * Declares the club operations behind one interface: player ratings, club balance, registering and
 * unregistering with a code, likes, services, donations, gift activation, serials, donation sums,
 * comments and referred clubs. Every member is a suspend function returning a Flow of
 * ResponseState, so callers collect the flow to follow each call's states instead of receiving a
 * value directly.
 */
package com.telnorio.hazer.core.data.repository.club

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.club.AllPlayersRatingEntity
import com.telnorio.hazer.core.data.source.entity.club.ClubBalanceEntity
import com.telnorio.hazer.core.data.source.entity.club.ClubRegistrationEntity
import com.telnorio.hazer.core.data.source.entity.club.ClubSerialEntity
import com.telnorio.hazer.core.data.source.entity.club.ClubServiceEntity
import com.telnorio.hazer.core.data.source.entity.club.CommentsEntity
import com.telnorio.hazer.core.data.source.entity.club.DonationSumEntity
import com.telnorio.hazer.core.data.source.entity.club.RatePlayerEntity
import com.telnorio.hazer.core.data.source.entity.club.ReferClubsEntity
import com.telnorio.hazer.core.data.source.entity.club.SubmitCommentEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.club.ClubDonationRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.club.RatePlayerRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.club.SubmitCommentRequest

interface ClubRepository {
    /**
     * The rating entity is nullable inside the ResponseState, so a non-error state may still carry
     * no entity; ratePlayer has the same shape.
     */
    suspend fun getAllPlayersRate(): kotlinx.coroutines.flow.Flow<ResponseState<AllPlayersRatingEntity?>>
    suspend fun ratePlayer(ratePlayerRequest: RatePlayerRequest): kotlinx.coroutines.flow.Flow<ResponseState<RatePlayerEntity?>>
    suspend fun getClubBalance(): kotlinx.coroutines.flow.Flow<ResponseState<ClubBalanceEntity>>
    suspend fun registerClub(
        club: String,
        code: String
    ): kotlinx.coroutines.flow.Flow<ResponseState<ClubRegistrationEntity>>

    /**
     * Operations typed ResponseState<Any> (like, donate, gift activation and deactivation,
     * unregistration) carry no typed result, so callers can rely only on the state itself.
     */
    suspend fun likeClub(club: String): kotlinx.coroutines.flow.Flow<ResponseState<Any>>
    suspend fun getClubServices(club: String): kotlinx.coroutines.flow.Flow<ResponseState<ClubServiceEntity>>
    suspend fun donateClub(clubDonationRequest: ClubDonationRequest): kotlinx.coroutines.flow.Flow<ResponseState<Any>>
    suspend fun activateClubGift(
        club: String
    ): kotlinx.coroutines.flow.Flow<ResponseState<Any>>

    suspend fun getClubSerial(
        club: String
    ): kotlinx.coroutines.flow.Flow<ResponseState<ClubSerialEntity>>

    /**
     * Takes the same club and code pair as registerClub.
     */
    suspend fun unregisterClub(
        club: String,
        code: String
    ): kotlinx.coroutines.flow.Flow<ResponseState<Any>>

    suspend fun getDonationSum(
        status: String,
        tags: String
    ): kotlinx.coroutines.flow.Flow<ResponseState<DonationSumEntity>>

    /**
     * startIndex defaults to 0, but because the parameters after it have no default, a caller that
     * omits it must pass pollingId and productId by name.
     */
    suspend fun getComments( startIndex:Int=0,pollingId:String,productId:String): kotlinx.coroutines.flow.Flow<ResponseState<CommentsEntity?>>

    suspend fun getReferClub(): kotlinx.coroutines.flow.Flow<ResponseState<ReferClubsEntity>>

    suspend fun deactivateClubGift(club: String): kotlinx.coroutines.flow.Flow<ResponseState<Any>>

    /**
     * Separate from CommentRepository.submitComment: this one takes a SubmitCommentRequest and
     * yields a SubmitCommentEntity.
     */
    suspend fun submitComment(submitCommentRequest: SubmitCommentRequest): kotlinx.coroutines.flow.Flow<ResponseState<SubmitCommentEntity>>
}
