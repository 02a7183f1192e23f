/*
 * Answers bank list requests from the config object held by DataStoreHelper, synchronously and
 * without BaseRepository's response mapping.
 */
package com.telnorio.hazer.core.data.repository.bank

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.config.BankEntity
import javax.inject.Inject

class BankConfigRepositoryImpl @Inject constructor(
    private val dataStoreHelper: DataStoreHelper
) : BaseRepository(), BankConfigRepository {
    /**
     * Reads the whole config on each call and returns only its banks field.
     */
    override fun getBankListFromLocal(): List<BankEntity> {
        return dataStoreHelper.getNewConfig().banks
    }
}
