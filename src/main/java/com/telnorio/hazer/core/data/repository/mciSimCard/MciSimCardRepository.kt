package com.telnorio.hazer.core.data.repository.mciSimCard

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.mciSimCard.MciSimCardCreditEntity

import kotlinx.coroutines.flow.Flow

/**
 * Mci Sim Card Repository
 * This interface is responsible for handling data related to getting Mci Sim Card credit.
 */

interface MciSimCardRepository {

    /**
     * Asynchronously fetches the Mci Sim Card Credit information.
     * @param mobileNumber The mobile number for which the Mci Sim Card credit is requested
     * @return Flow<ResponseState<MciSimCardCreditEntity?>> A Flow emitting a ResponseState containing either the MciSimCardCreditEntity or null, if absent.
     */
    suspend fun getMciSimCardCredit(mobileNumber: String): Flow<ResponseState<MciSimCardCreditEntity>>
}
