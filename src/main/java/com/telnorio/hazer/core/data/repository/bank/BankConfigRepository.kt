/*
 * Declares a single read of the bank list kept in local configuration.
 */
package com.telnorio.hazer.core.data.repository.bank

import com.telnorio.hazer.core.data.source.entity.config.BankEntity

interface BankConfigRepository {
    fun getBankListFromLocal(): List<BankEntity>
}
