/*
 * Serves direct debit attributes straight from the profile that DataStoreHelper provides. This
 * class keeps no list of its own, so reads depend on whatever profile DataStoreHelper returns.
 */
package com.telnorio.hazer.core.data.repository.direct_debit

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import javax.inject.Inject

class DDebitAttrRepositoryImpl @Inject constructor(
    private val dataStoreHelper: DataStoreHelper
) : BaseRepository(), DDebitAttrRepository {

    override fun getDDebitAttr(): List<DirectDebitAttrEntity> {
        // Each call goes through getProfile() and returns its attributes.directDebits list as is,
        // with no filtering or copying here.
        return dataStoreHelper.getProfile().attributes.directDebits
    }

    // Intentionally does nothing; attributes come from the stored profile.
    override fun saveDDebitAtt(list: List<DirectDebitAttrEntity>) {
    }
}
