/*
 * Wraps the fragment as a (Long, String) -> Unit that passes both arguments unchanged to
 * onGoToPay.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.registration_container

class CardIssuanceExpensesCallback(private val receiver: CardRegistrationContainerFragment) : (Long, String) -> Unit {

    override fun invoke(p1: Long, p2: String) {
        receiver.onGoToPay(p1, p2)
    }
}
