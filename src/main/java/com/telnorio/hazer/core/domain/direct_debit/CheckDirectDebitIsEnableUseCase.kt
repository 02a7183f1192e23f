/*
 * Answers synchronously whether the direct-debit service is enabled.
 */
package com.telnorio.hazer.core.domain.direct_debit

interface CheckDirectDebitIsEnableUseCase {
    fun isServiceEnable(): Boolean
}
