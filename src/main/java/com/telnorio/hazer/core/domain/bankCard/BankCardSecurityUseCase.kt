/*
 * Declares a request for an AES security key tied to one bank card id. The key is delivered as a
 * flow of response states.
 */
package com.telnorio.hazer.core.domain.bankCard

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardAesSecurityKeyEntity
import kotlinx.coroutines.flow.Flow

interface BankCardSecurityUseCase {

    suspend fun getBankCardAesSecurityKey(bankCardId: String): Flow<ResponseState<BankCardAesSecurityKeyEntity>>

}
