/*
 * Declares the suspending charity calls: listing charities and a category's entries, updating a
 * favorite, reading step amounts, participating, and fetching a participation's transaction. Every
 * call except getCharityStepAmounts wraps its result in ResponseState.
 */
package com.telnorio.hazer.core.domain.charity

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.charity.AllCharitiesEntity
import com.telnorio.hazer.core.data.source.entity.charity.CharityCategoryEntity
import com.telnorio.hazer.core.data.source.entity.charity.CharityConfigModel
import com.telnorio.hazer.core.data.source.entity.charity.CharityParticipateEntity
import com.telnorio.hazer.core.data.source.entity.charity.CharityParticipateTransactionEntity
import com.telnorio.hazer.core.data.source.entity.profile.CharityFavoriteEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.CharityParticipateReq

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

interface CharityUseCase {
    /**
     * The out projection accepts a ResponseState of any ArrayList subtype, and callers can only
     * read its contents.
     */
    suspend fun getAllCharities(): Flow<ResponseState<out ArrayList<AllCharitiesEntity>>>
    suspend fun getCharityCategory(id: String): Flow<ResponseState<out ArrayList<CharityCategoryEntity>>>
    /**
     * saveOrNot is a flag passed with the favorite. The star-projected result gives callers no
     * typed payload.
     */
    suspend fun updateFavorites(
        favorites: CharityFavoriteEntity,
        saveOrNot: Boolean
    ): Flow<ResponseState<*>>

    /**
     * Unlike the other calls, this Flow emits CharityConfigModel directly, with no ResponseState
     * wrapper.
     */
    suspend fun getCharityStepAmounts(): Flow<CharityConfigModel>
    /**
     * Needs both the id and the request body, plus the list of balance identifiers to use.
     */
    suspend fun participate(
        id: String,
        charityParticipateReq: CharityParticipateReq,
        usedBalances: ArrayList<String>
    ): Flow<ResponseState<CharityParticipateEntity>>


    /**
     * The wrapped transaction entity is nullable, so callers must handle a null payload.
     */
    suspend fun getParticipateTransactionInfo(
        charityId: String,
        transactionId: String
    ): Flow<ResponseState<CharityParticipateTransactionEntity?>>

}
