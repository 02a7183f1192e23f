/*
 * Passes each emitted linked-card status to the fragment's handleItemsUi.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import android.util.Log
import com.telnorio.hazer.data.enums.LinkedCardCardStatusEnum
import kotlinx.coroutines.flow.FlowCollector

internal class HandleUiFlowCollector(private val fragment: EwanoCardManagementFragment) :
    FlowCollector<LinkedCardCardStatusEnum> {
    override suspend fun emit(status: LinkedCardCardStatusEnum) {
        Log.i(fragment.TAG, "handleUiFlow - LinkedCard-CardStatus : ${status.name} ")
        fragment.handleItemsUi(status)
        // The loading indicator is hidden only after handleItemsUi has finished for this status.
        fragment.showLoading(show = false)
    }
}
