/*
 * Handles each response state a flow emits. The state and the view model go to
 * DeliveryAddressFieldUpdate, which is invoked on the main dispatcher. Only on Success is the
 * credit info held since construction then stored locally.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class AddressRecordCreditInfoCollector(private val vm: AddressRecordVM,
                                                private val newCreditInoInfo: ProfileCreditInfoEntity
)
    : FlowCollector<ResponseState<*>> {

    override suspend fun emit(value: ResponseState<*>) {
        withContext(vm.coroutineDispatchers.mainDispatchers()) {

            DeliveryAddressFieldUpdate(vm, value)()
        }

        // Runs only after the main-dispatcher block has finished, so the local credit update
        // always follows the field update.
        when(value){
            is ResponseState.Success -> {
                vm.profileAttrUseCase.updateCreditInfoInLocal(newCreditInoInfo)
            }
            else ->{}
        }
    }
}
