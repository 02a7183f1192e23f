/*
 * Resolves an IBN for a card by delegating to BankCardRepository.getIbn, logging each call at
 * debug level first.
 */
package com.telnorio.hazer.data.usecase.bankCard

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.bankCard.BankCardRepository
import com.telnorio.hazer.core.data.repository.config.ConfigRepository
import com.telnorio.hazer.core.data.source.entity.bankCard.IbnEntity
import com.telnorio.hazer.core.domain.bankCard.IbnCardNumberUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class IBNCardNumberUseCaseImpl @Inject constructor(
    private val bankCardRepository: BankCardRepository,
    private val repository: ConfigRepository
) :
    IbnCardNumberUseCase {
    private val TAG = IBNCardNumberUseCaseImpl::class.java.name
    /**
     * Neither pan nor id is checked for emptiness, so callers may supply either; the resulting
     * Flow of IbnEntity states is returned without transformation.
     */
    override suspend fun getIbnFromCardNumber(
        pan: String,
        id: String,
    ): Flow<ResponseState<IbnEntity>> {
        // The log entry carries only the method name, no card data.
        Log.d(TAG, "getIbnFromCardNumber: ")
        // pan and id are passed through as given; the repository decides which one to use.
        return bankCardRepository.getIbn(pan, id)
    }

}
