/*
 * Wraps the fragment as a (CardStyleEntity) -> Unit, and each call passes the received style
 * entity straight to onCardIssuanceFinished.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.registration_container

import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CardStyleEntity

class CardIssuanceStyleCallback(private val receiver: CardRegistrationContainerFragment) : (CardStyleEntity) -> Unit {
    override fun invoke(p1: CardStyleEntity) {
        receiver.onCardIssuanceFinished(p1)
    }
}
