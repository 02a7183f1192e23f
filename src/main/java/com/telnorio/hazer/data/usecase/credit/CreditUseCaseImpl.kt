/*
 * Serves the credit card and credit account operations by handing each call to CreditRepository
 * and returning that repository's Flow unchanged. Callers therefore see the repository's
 * ResponseState emissions directly, with no mapping or error handling added here. Only two
 * purchase methods reshape their input, wrapping the chosen balances in a single-key map before
 * passing it on. The accessibility check is the only non-suspending call, and it logs its result
 * before returning it.
 */
package com.telnorio.hazer.data.usecase.credit

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.credit.CreditRepository
import com.telnorio.hazer.core.data.repository.wallet.WalletBalanceAndTransactionRepository
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CardStyleEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditIssuanceEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditReissueEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditUUIDEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StateAndCitiesEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StatusEntity
import com.telnorio.hazer.core.domain.credit.CreditUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CreditUseCaseImpl @Inject constructor(
    private val creditRepository: CreditRepository,
    private val walletRepository: WalletBalanceAndTransactionRepository
) : CreditUseCase {
    override suspend fun creditResetPassword(): Flow<ResponseState<Any?>> {
        return creditRepository.creditResetPassword()
    }

    override suspend fun activeOrDeActiveDynamicPassword(status: String): Flow<ResponseState<Any?>> {
        return creditRepository.activeOrDeActiveDynamicPassword(status)
    }

    /**
     * Unlike the other status calls, this one declares ResponseState<Any> with a non-null payload
     * type and returns it as the repository gives it.
     */
    override suspend fun changeWalletCardStatus(status: String): Flow<ResponseState<Any>> {
        return creditRepository.changeWalletCardStatus(status)
    }

    override suspend fun exitFromCredit(): Flow<ResponseState<Any?>> {
        return creditRepository.exitFromCredit()
    }

    /**
     * The caller supplies the full url, and it is forwarded unchanged.
     */
    override suspend fun getCities(url: String): Flow<ResponseState<List<StateAndCitiesEntity>>> {
        return creditRepository.getCities(url)
    }

    override suspend fun verifyOtpCode(otpCode: String): Flow<ResponseState<Any?>> {
        return creditRepository.verifyOtpCode(otpCode)
    }

    override suspend fun cardIssuance(): Flow<ResponseState<StatusEntity>> {
        return creditRepository.cardIssuance()
    }

    override suspend fun getCardStyles(): Flow<ResponseState<List<CardStyleEntity>>> {
        // The repository method is named getCardStyle in the singular, yet it still yields a list
        // of styles.
        return creditRepository.getCardStyle()
    }

    override suspend fun getIssuanceExpense(): Flow<ResponseState<CreditIssuanceEntity>> {
        return creditRepository.getIssuanceExpense()
    }

    override suspend fun getReissueExpense(): Flow<ResponseState<CreditReissueEntity>> {
        return creditRepository.getReissueExpense()
    }
    /**
     * Puts the balance list under the single key "balances". For example, listOf("a", "b") becomes
     * {balances=[a, b]}, and an empty list is sent as an empty value under the same key.
     */
    override suspend fun reissuePurchase(balances: List<String>): Flow<ResponseState<CreditUUIDEntity>> {
        return creditRepository.reissuePurchase(
            linkedMapOf(
                "balances" to balances
            )
        )
    }

    /**
     * Builds the same one-key "balances" map as reissuePurchase but sends it to the issuance
     * purchase call.
     */
    override suspend fun issuancePurchase(balances: List<String>): Flow<ResponseState<CreditUUIDEntity>> {
        return creditRepository.issuancePurchase(
            linkedMapOf(
                "balances" to balances
            )
        )
    }

    /**
     * The let block only logs the repository's Boolean under a fixed tag string and returns that
     * same value.
     */
    override fun getAccessibilityToEwanoCardItem(): Boolean {
        return creditRepository.getAccessibilityToEwanoCardItem().let {
            Log.i("CreditUseCaseImpl", "getAccessibilityToEwanoCardItem returned $it")
            it
        }
    }
}
