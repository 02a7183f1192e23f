/*
 * Reads the profile and saves a replacement ProfileEntity locally, with no remote call.
 */
package com.telnorio.hazer.core.domain.direct_debit

import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity

interface DDebitUpdateLocalUseCase {
    val profile: ProfileEntity
    fun saveProfileLocally(profileEntity: ProfileEntity)
}
