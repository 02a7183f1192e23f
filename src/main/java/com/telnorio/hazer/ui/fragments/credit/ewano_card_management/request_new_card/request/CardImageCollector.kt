/*
 * Takes pairs of card image URL (first) and card title (second) and shows them in the fragment's
 * card image and title views.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.util.Log
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

private class CardImageCollector(val fragment: CreditCardReissueFragment) :
    FlowCollector<Pair<String, String>> {
    override suspend fun emit(value: Pair<String, String>) {
        Log.i(fragment.TAG, "registerObserver cardImageUrlAndCardTitleFlow - card image url : ${value.first}")
        Log.i(fragment.TAG, "registerObserver cardImageUrlAndCardTitleFlow - card title : ${value.second}")
        // Each part is checked for emptiness on its own, so an empty URL or title leaves that view
        // as it was instead of clearing it.
        if (value.first.isNotEmpty()) {
            fragment.imageUtil.loadImageNormal(
                fragment.binding.cardImageView, value.first
            )
        }
        if (value.second.isNotEmpty()) {
            fragment.binding.cardTitle.text = value.second
        }
    }
}
