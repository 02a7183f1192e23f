/*
 * Reads the direct debit entries out of the configuration that DataStoreHelper returns from
 * getNewConfig().
 */
package com.telnorio.hazer.core.data.repository.direct_debit

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.config.configuration.DirectDebitConfigEntity
import javax.inject.Inject

class DirectDebitConfigRepositoryImpl @Inject constructor(
    private val dataStoreHelper: DataStoreHelper
) : BaseRepository(), DirectDebitConfigRepository {

    override fun getDDebitConfig(): List<DirectDebitConfigEntity> {
        // If the directDebitEntity section or its list is null, the elvis operator gives an empty
        // list, so callers never receive null.
        return dataStoreHelper.getNewConfig().configuration.coreServices.directDebitEntity?.directDebitConfigEntity
            ?: emptyList()
    }
}
