/*
 * Stores and loads the user profile through DataStoreHelper; profile is a computed getter that
 * calls getProfile on each access rather than holding a copy, and saveProfileLocally writes the
 * whole entity in one call.
 */
package com.telnorio.hazer.data.usecase.direct_debit

import android.util.Log

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.domain.direct_debit.DDebitUpdateLocalUseCase

import javax.inject.Inject

class DDebitUpdateLocalUseCaseImpl @Inject constructor(
    private val dataStoreHelper: DataStoreHelper
) : DDebitUpdateLocalUseCase {
    override val profile: ProfileEntity
        get() = dataStoreHelper.getProfile()

    /**
     * Logs the direct-debit attributes, then overwrites the stored profile. Later reads of profile
     * return this object.
     */
    override fun saveProfileLocally(profileEntity: ProfileEntity) {
        Log.d("TAG", "saveProfileLocally: ${profileEntity.attributes.directDebits}")
        dataStoreHelper.saveProfile(profileEntity)
    }

}
