/*
 * Declares the charity data operations: joining a charity, listing charities and a charity's
 * categories, and looking up a participation transaction, each delivered as a Flow of
 * ResponseState, plus a plain read of favorite charities.
 */
package com.telnorio.hazer.core.data.repository.charity

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.charity.AllCharitiesEntity
import com.telnorio.hazer.core.data.source.entity.charity.CharityCategoryEntity
import com.telnorio.hazer.core.data.source.entity.charity.CharityParticipateEntity
import com.telnorio.hazer.core.data.source.entity.charity.CharityParticipateTransactionEntity
import com.telnorio.hazer.core.data.source.entity.profile.CharityFavoriteEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.CharityParticipateReq

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

interface CharityRepository {
    /**
     * The target id, the request body and the list of usedBalances are passed as three separate
     * arguments.
     */
    suspend fun participate(id: String,charityParticipateReq: CharityParticipateReq,usedBalances: ArrayList<String>): Flow<ResponseState<CharityParticipateEntity>>

    suspend fun getAllCharities(): Flow<ResponseState<ArrayList<AllCharitiesEntity>>>

    suspend fun getCharityCategory(id: String): Flow<ResponseState<ArrayList<CharityCategoryEntity>>>

    suspend fun getParticipateTransactionInfo(charityId: String,transactionId: String): Flow<ResponseState<CharityParticipateTransactionEntity>>

    /**
     * Unlike the other members, this is neither suspending nor wrapped in ResponseState, so
     * callers get the list directly with no loading or error state.
     */
    fun getCharityFavorites(): ArrayList<CharityFavoriteEntity>

}
