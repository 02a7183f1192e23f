/*
 * Gathers the credit card operations: issuance and reissue with their expenses and purchases, card
 * style and city lookups, OTP verification, card status changes, dynamic password toggling, exit
 * and password reset. All but one are suspend calls returning flows of response states. The
 * accessibility check is synchronous and yields a plain Boolean.
 */
package com.telnorio.hazer.core.domain.credit

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CardStyleEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditIssuanceEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditReissueEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditUUIDEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StateAndCitiesEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StatusEntity
import kotlinx.coroutines.flow.Flow

interface CreditUseCase {
    suspend fun cardIssuance(): Flow<ResponseState<StatusEntity>>

    suspend fun getIssuanceExpense(): Flow<ResponseState<CreditIssuanceEntity>>

    suspend fun getReissueExpense(): Flow<ResponseState<CreditReissueEntity>>

    suspend fun getCardStyles(): Flow<ResponseState<List<CardStyleEntity>>>

    suspend fun verifyOtpCode(otpCode: String): Flow<ResponseState<*>>

    suspend fun getCities(url: String): Flow<ResponseState<List<StateAndCitiesEntity>>>

    /**
     * Issuance and reissue purchases both take a list of balance strings and yield a
     * CreditUUIDEntity.
     */
    suspend fun issuancePurchase(balances: List<String>): Flow<ResponseState<CreditUUIDEntity>>

    suspend fun reissuePurchase(balances: List<String>): Flow<ResponseState<CreditUUIDEntity>>

    suspend fun changeWalletCardStatus(status: String): Flow<ResponseState<Any>>

    suspend fun activeOrDeActiveDynamicPassword(status: String): Flow<ResponseState<*>>

    suspend fun exitFromCredit(): Flow<ResponseState<*>>

    suspend fun creditResetPassword(): Flow<ResponseState<*>>

    /**
     * Not a suspend function, so it can be read directly from non-coroutine code.
     */
    fun getAccessibilityToEwanoCardItem(): Boolean

}
