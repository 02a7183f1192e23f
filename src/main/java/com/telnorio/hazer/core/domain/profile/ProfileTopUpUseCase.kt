package com.telnorio.hazer.core.domain.profile

import com.telnorio.hazer.core.data.source.entity.profile.TopUpHistoryEntity

/**
 * Takes a list of possibly null top-up history entries.
 */
interface ProfileTopUpUseCase {
    suspend fun addTopUpHistory(list: ArrayList<TopUpHistoryEntity?>)
}
