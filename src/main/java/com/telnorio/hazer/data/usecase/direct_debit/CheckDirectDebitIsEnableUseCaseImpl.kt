/*
 * Reports direct debit as enabled only when the core-service record has a directDebitEntity whose
 * status equals "ACTIVE" exactly; a null entity or any other status, including a different letter
 * case, gives false.
 */
package com.telnorio.hazer.data.usecase.direct_debit

import com.telnorio.hazer.core.domain.core_services.GetCoreServiceUseCase
import com.telnorio.hazer.core.domain.direct_debit.CheckDirectDebitIsEnableUseCase

import javax.inject.Inject

class CheckDirectDebitIsEnableUseCaseImpl @Inject constructor(
    private val getCoreServiceUseCase: GetCoreServiceUseCase
) : CheckDirectDebitIsEnableUseCase {
    override fun isServiceEnable(): Boolean {
        return getCoreServiceUseCase.getCoreService().directDebitEntity?.status == "ACTIVE"
    }
}
