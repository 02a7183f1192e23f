/*
 * Adapts CreditCardReissueFragment's address selection into a one-argument function that forwards
 * each tapped AddressDetailsEntity unchanged to addressSelectionItemClick.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity

class AddressItemClickHandler(private val receiver: CreditCardReissueFragment) : Function1<AddressDetailsEntity, Unit> {

    override fun invoke(address: AddressDetailsEntity) {
        receiver.addressSelectionItemClick(selectedAddress = address)
    }

}
