/*
 * Turns an array of form field flows into one Boolean flow that is true only when every required
 * address field held by the view model passes its check.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record

import com.telnorio.hazer.util.AppUtil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedFormValidityFlow(private val flows : Array<Flow<String>>, private val vm : AddressRecordVM) : Flow<Boolean> {
    override suspend fun collect(collector : FlowCollector<Boolean>) {
        // Any field change re-validates the whole form from the view model's current values
        combine(*flows) {
            val isStateOK = vm.state.value.isNotEmpty()
            val isCityOK = vm.city.value.isNotEmpty()
            // Postal code is the only field checked for format rather than just being non-empty.
            val isPostalCodeOK = AppUtil.isValidPostalCode(vm.postalCode.value)
            val isPlaqueOK = vm.plaque.value.isNotEmpty()
            val isUnitOK = vm.unit.value.isNotEmpty()
            val isFullAddressOK = vm.fullAddress.value.isNotEmpty()
            // The infix and does not short-circuit, so all six checks run on every emission.
            isStateOK and isCityOK and isPostalCodeOK and isPlaqueOK and isUnitOK and isFullAddressOK
        }.collect {
            collector.emit(it)
        }
    }
}
