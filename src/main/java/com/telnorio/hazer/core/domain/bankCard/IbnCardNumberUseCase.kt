/*
 * Declares an IBN lookup from a card PAN with an optional id. The result is delivered as a flow of
 * response states.
 */
package com.telnorio.hazer.core.domain.bankCard

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.IbnEntity
import kotlinx.coroutines.flow.Flow

interface IbnCardNumberUseCase {
    suspend fun getIbnFromCardNumber(pan: String, id: String = ""): Flow<ResponseState<IbnEntity>>
}
