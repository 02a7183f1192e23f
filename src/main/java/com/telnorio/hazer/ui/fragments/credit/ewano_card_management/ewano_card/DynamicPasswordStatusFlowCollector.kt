/*
 * Copies each emitted dynamic-password status into the viewModel's dynamicPassIsActivating flag.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import android.util.Log
import com.telnorio.hazer.data.enums.SecondPasswordStatusEnum
import kotlinx.coroutines.flow.FlowCollector

internal class DynamicPasswordStatusFlowCollector(private val fragment: EwanoCardManagementFragment) :
    FlowCollector<SecondPasswordStatusEnum> {
    override suspend fun emit(status: SecondPasswordStatusEnum) {
        Log.i(fragment.TAG, "dynamicPasswordStatusFlow Collected : ${status.name} ")
        // The flag becomes true only for ACTIVE, and every other enum value sets it to false.
        fragment.viewModel.dynamicPassIsActivating = status == SecondPasswordStatusEnum.ACTIVE
    }
}
