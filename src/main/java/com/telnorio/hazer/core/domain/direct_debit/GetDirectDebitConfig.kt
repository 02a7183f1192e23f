/*
 * Returns the direct-debit configuration entries as a list, synchronously.
 */
package com.telnorio.hazer.core.domain.direct_debit

import com.telnorio.hazer.core.data.source.entity.config.configuration.DirectDebitConfigEntity

interface GetDirectDebitConfig {
    fun getConfig(): List<DirectDebitConfigEntity>
}
