/*
 * Forwards each non-null emitted bank card to the fragment's onHubCardClick. A null emission is
 * dropped without any action.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import kotlinx.coroutines.flow.FlowCollector

class HubCardClickCollector(private val fragment: CardTransferFragment) : FlowCollector<BankCardEntity?> {
    override suspend fun emit(bankCard: BankCardEntity?) {
        bankCard?.let { card ->
            fragment.onHubCardClick(card)
        }
    }
}
