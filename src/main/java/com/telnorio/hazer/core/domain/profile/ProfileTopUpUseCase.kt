package com.telnorio.hazer.core.domain.profile

import com.telnorio.hazer.core.data.source.entity.profile.TopUpHistoryEntity

/**
 * Replaces the top-up history kept in the local profile.
 */
interface ProfileTopUpUseCase {
    suspend fun addTopUpHistory(list: ArrayList<TopUpHistoryEntity>)
}
