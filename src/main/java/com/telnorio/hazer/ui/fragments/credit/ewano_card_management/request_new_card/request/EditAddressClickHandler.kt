/*
 * Wraps CreditCardReissueFragment's edit-address action as a no-argument function that calls
 * onEditAddressCallBack on each invoke.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

class EditAddressClickHandler(private val receiver: CreditCardReissueFragment) : Function0<Unit> {

    override fun invoke() {
        receiver.onEditAddressCallBack()
    }

}
