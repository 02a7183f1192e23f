/*
 * Looks up the credit of an MCI SIM card by mobile number and emits it as a Flow of ResponseState.
 */
package com.telnorio.hazer.core.domain.mciSimCard

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.mciSimCard.MciSimCardCreditEntity

import kotlinx.coroutines.flow.Flow

interface MciSimCardUseCase {
    suspend fun getMciSimCardCredit(mobileNumber: String): Flow<ResponseState<MciSimCardCreditEntity>>
}
