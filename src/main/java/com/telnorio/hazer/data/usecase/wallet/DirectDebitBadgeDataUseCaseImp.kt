/*
 * Turns a direct debit state into the resources for its status badge, delivered as a cold flow
 * that emits one value. Each collection builds a fresh DirectDebitBadgeData and changes its
 * background colour, text colour and text for every state except Active, so no badge object is
 * shared between calls or collectors.
 */
package com.telnorio.hazer.data.usecase.wallet

import android.content.Context
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitBadgeData
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.core.domain.wallet.DirectDebitBadgeDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DirectDebitBadgeDataUseCaseImp @Inject constructor(
    private val context: Context
) : DirectDebitBadgeDataUseCase {
    /**
     * The flow body runs again on each collection, so each collector gets its own new badge
     * object.
     */
    override fun getBadgeData(state: DirectDebitState): Flow<DirectDebitBadgeData> = flow {
        // Starts from the class defaults; the branches only overwrite fields, so any field a
        // branch leaves alone keeps its default value.
        val badgeData = DirectDebitBadgeData()
        when (state) {
            is DirectDebitState.Active -> {
                // keeps the default badge
            }

            is DirectDebitState.Inactive -> {
                // Inactive, Renew and FirstTimeActivation share the orange colour pair and differ
                // only in their text resource.
                badgeData.apply {
                    badgeBackgroundResourceId = R.color.orange_ewano_light
                    badgeTextColorResourceId = R.color.tertiary_orange
                    badgeTextResourceId = R.string.direct_debit_deactivate
                }
            }

            is DirectDebitState.Renew -> {
                badgeData.apply {
                    badgeBackgroundResourceId = R.color.orange_ewano_light
                    badgeTextColorResourceId = R.color.tertiary_orange
                    badgeTextResourceId = R.string.direct_debit_renew
                }
            }

            is DirectDebitState.FirstTimeActivation -> {
                badgeData.apply {
                    badgeBackgroundResourceId = R.color.orange_ewano_light
                    badgeTextColorResourceId = R.color.tertiary_orange
                    badgeTextResourceId = R.string.direct_debit_deactivate
                }
            }

            is DirectDebitState.Disable -> {
                // Disable and MoreThanDailyRemain use the error colours and are the only states
                // that set isClickable to false; every other state keeps the default clickability.
                badgeData.apply {
                    badgeBackgroundResourceId = R.color.red_error_background
                    badgeTextColorResourceId = R.color.error_text
                    badgeTextResourceId = R.string.direct_debit_disable
                    isClickable = false
                }
            }

            is DirectDebitState.MoreThanDailyRemain -> {
                badgeData.apply {
                    badgeBackgroundResourceId = R.color.red_error_background
                    badgeTextColorResourceId = R.color.error_text
                    badgeTextResourceId = R.string.direct_debit_limited
                    isClickable = false
                }

            }
        }
        // Exactly one value is emitted after the matching branch has run, and then the flow
        // completes.
        emit(badgeData)
    }
}
