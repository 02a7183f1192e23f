/*
 * Replaces the stored profile's top-up history with a given list, after logging each entry's
 * msisdn and ts.
 */
package com.telnorio.hazer.data.usecase.profile

import android.util.Log

import com.telnorio.hazer.core.data.source.entity.profile.TopUpHistoryEntity
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase
import com.telnorio.hazer.core.domain.profile.ProfileTopUpUseCase

import javax.inject.Inject

class ProfileTopUpUseCaseImpl @Inject constructor(
    val profileSharedUseCase: ProfileSharedUseCase
) : ProfileTopUpUseCase {
    companion object {
        private const val TAG = "ProfileUseCaseImpl"
    }

    override suspend fun addTopUpHistory(list: ArrayList<TopUpHistoryEntity>) {
        Log.d(TAG, "addTopUpHistory: called")
        list.forEach {
            Log.d(TAG, "addTopUpHistory: item --> ${it.msisdn} , ${it.ts}")
        }
        // The history is assigned and saved for every profile the local flow emits. Because
        // collect suspends until the flow completes, this method does not return while the flow
        // keeps emitting.
        profileSharedUseCase.getProfileFromLocalFlow().collect { entity ->
            entity.attributes.history = list
            profileSharedUseCase.updateProfileLocal(entity)
        }
    }
}
