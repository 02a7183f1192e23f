/*
 * Copies each non-empty address list from the flow into the fragment's addresses list, replacing
 * the old contents, then calls the fragment's summitList.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import kotlinx.coroutines.flow.FlowCollector

private class AddressesCollector(val fragment: CreditCardReissueFragment) :
    FlowCollector<List<AddressDetailsEntity>?> {
    override suspend fun emit(value: List<AddressDetailsEntity>?) {
        Log.i(fragment.TAG, "registerObserver userAddress collected -> : $value ")
        // A null or empty emission keeps the previous addresses, but summitList still runs.
        if (value.isNullOrEmpty().not()) {
            fragment.addresses.clear()
            fragment.addresses.addAll(value!!)
        }
        fragment.summitList()
    }
}
