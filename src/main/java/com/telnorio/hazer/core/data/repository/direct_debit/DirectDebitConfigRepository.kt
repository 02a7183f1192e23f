/*
 * Declares read access to the direct debit configuration entries.
 */
package com.telnorio.hazer.core.data.repository.direct_debit

import com.telnorio.hazer.core.data.source.entity.config.configuration.DirectDebitConfigEntity

interface DirectDebitConfigRepository {
    fun getDDebitConfig(): List<DirectDebitConfigEntity>
}
