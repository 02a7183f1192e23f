package com.telnorio.hazer.ui.fragments.card_to_sheba

import kotlinx.coroutines.flow.FlowCollector

internal class EffectCollector(
    private val fragment: CardInfoFragment
) : FlowCollector<CardInfoEffect> {
    /**
     * Routes one-shot effects to the fragment; ShowCardBSH is the only case, so the when covers
     * every effect.
     */
    override suspend fun emit(
        effect: CardInfoEffect
    ) {
        when (effect) {
            is CardInfoEffect.ShowCardBSH -> {
                fragment.showBankCardsBottomSheet(effect)
            }
        }
    }
}
