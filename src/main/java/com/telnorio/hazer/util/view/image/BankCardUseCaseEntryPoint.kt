/*
 * Hilt entry point that hands singleton-scoped use cases and ImageUtil to classes that cannot
 * receive constructor or field injection.
 */
package com.telnorio.hazer.util.view.image

import com.telnorio.hazer.core.domain.appConfig.ConfigBanksUseCase
import com.telnorio.hazer.core.domain.bankCard.BankCardBalanceUseCase
import com.telnorio.hazer.core.domain.bankCard.IbnCardNumberUseCase
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface BankCardUseCaseEntryPoint {
    /**
     * Hilt resolves the properties and the no-argument functions below alike from the singleton
     * component.
     */
    val bankCardBalanceUseCase: BankCardBalanceUseCase
    val ibnUseCase: IbnCardNumberUseCase
    fun getConfigBankUseCase(): ConfigBanksUseCase
    fun getGeneralUseCase(): GeneralUseCase
    fun getImageUtil(): ImageUtil
}
