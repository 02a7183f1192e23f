/*
 * Maps deep link values to CreditDeepLinkStep results and reports the close-credit entrance type
 * synchronously.
 */
package com.telnorio.hazer.core.domain.credit.close

import com.telnorio.hazer.core.data.CloseCreditEntranceType

interface CloseCreditDeepLinkProcessorUseCase {
    suspend fun provideSteps(value: String): CreditDeepLinkStep

    suspend fun provideWebViewDeeplink(value: String): CreditDeepLinkStep
    fun getCloseCreditEntranceType(): CloseCreditEntranceType
}
