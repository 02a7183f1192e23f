/*
 * Maps a direct debit state to a flow of badge data; the call does not suspend.
 */
package com.telnorio.hazer.core.domain.wallet

import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitBadgeData
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState

import kotlinx.coroutines.flow.Flow

interface DirectDebitBadgeDataUseCase {
    fun getBadgeData(state: DirectDebitState): Flow<DirectDebitBadgeData>
}
