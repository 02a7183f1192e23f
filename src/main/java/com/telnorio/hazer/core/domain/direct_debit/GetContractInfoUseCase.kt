/*
 * Returns contract info for a bank code that may be null, while getFirstInfo may itself return
 * null.
 */
package com.telnorio.hazer.core.domain.direct_debit

import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitContractEntity

interface GetContractInfoUseCase {
    fun getInfo(bankCode : String?): DirectDebitContractEntity
    fun getFirstInfo(): DirectDebitContractEntity?
}
