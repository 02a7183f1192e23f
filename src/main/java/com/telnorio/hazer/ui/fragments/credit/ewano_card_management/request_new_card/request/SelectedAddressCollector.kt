/*
 * Ties the confirm button's enabled state to whether a selected address is present in the flow.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import kotlinx.coroutines.flow.FlowCollector

private class SelectedAddressCollector(val fragment: CreditCardReissueFragment) :
    FlowCollector<AddressDetailsEntity?> {
    override suspend fun emit(value: AddressDetailsEntity?) {
        Log.d(fragment.TAG, "selectedAddressFromList collected : $value ")
        // Every emission sets the state explicitly, so clearing the selection to null turns the
        // button off again.
        if (value != null) {
            fragment.binding.confirmBtn.setLbIsEnable(true)
        } else {
            fragment.binding.confirmBtn.setLbIsEnable(false)
        }
    }
}
