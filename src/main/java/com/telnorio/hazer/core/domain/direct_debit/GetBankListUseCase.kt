/*
 * Supplies the list of banks as BankItemEntity values, synchronously.
 */
package com.telnorio.hazer.core.domain.direct_debit

import com.telnorio.hazer.core.data.source.entity.direct_debit.BankItemEntity

interface GetBankListUseCase {
    fun getBanks(): List<BankItemEntity>
}
