package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import com.telnorio.hazer.core.data.ResponseState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Relays reset-password states to the view model on the main dispatcher.
 */
class CreditResetPasswordCollector(
    private val vm: EwanoCardManagementVM
) : FlowCollector<ResponseState<*>> {

    override suspend fun emit(value: ResponseState<*>) {
        withContext(vm.coroutineDispatchers.mainDispatchers()) {
            vm._creditResetPasswordFlow.emit(value)
        }
    }
}
