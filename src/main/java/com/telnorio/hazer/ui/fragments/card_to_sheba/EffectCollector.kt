package com.telnorio.hazer.ui.fragments.card_to_sheba

import kotlinx.coroutines.flow.FlowCollector

internal class EffectCollector(
    private val fragment: CardInfoFragment
) : FlowCollector<CardInfoEffect> {
    /**
     * Routes the bank cards sheet effect to the fragment; the other effects are left to the
     * fragment's own effect collector.
     */
    override suspend fun emit(
        effect: CardInfoEffect
    ) {
        when (effect) {
            is CardInfoEffect.ShowCardBSH -> {
                fragment.showBankCardsBottomSheet(effect)
            }
            else -> {}
        }
    }
}
