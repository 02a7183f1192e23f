/*
 * Turns each profile credit info emission into the view model's delivery-address list. A non-empty
 * needed delivery address is appended to the shared list, and then the whole list is emitted to
 * the view model.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.util.Log
import com.telnorio.hazer.core.data.extension.profile.getNeededDeliveryAddress
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import kotlinx.coroutines.flow.FlowCollector

internal class AddressCollector(
    val addresses: ArrayList<AddressDetailsEntity>,
    private val viewModel: CreditCardReissueFragmentVM
) : FlowCollector<ProfileCreditInfoEntity?> {
    override suspend fun emit(value: ProfileCreditInfoEntity?) {
        value?.run {
            // A null value, or an address whose fullAddress is empty, adds nothing, but the list
            // is still emitted below.
            if (getNeededDeliveryAddress().fullAddress.isNotEmpty()) {
                addresses.add(getNeededDeliveryAddress())
            }
        }
        Log.d(viewModel.TAG, "_userAddress emitted -> $addresses")
        // The same list instance is emitted every time and is never cleared here, so two
        // qualifying emissions leave two entries.
        viewModel._userAddress.emit(addresses)
    }
}
