/*
 * Updates the card's image and title from each emitted pair. The first value goes to imageUtil as
 * the image source for cardImageView, and the second becomes the cardTitle text.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import android.util.Log
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

internal class CardInfoFlowCollector(private val fragment: EwanoCardManagementFragment) :
    FlowCollector<Pair<String, String>> {
    override suspend fun emit(request: Pair<String, String>) {
        // Gson serializes the whole pair only so it can be logged.
        Log.i(fragment.TAG, "cardNumberFlow collected : ${Gson().toJson(request)} ")
        // An empty string skips that update, so the view keeps whatever it showed before; each
        // half of the pair is checked on its own.
        if (request.first.isNotEmpty()) {
            //load card image
            fragment.imageUtil.loadImageNormal(fragment.binding.cardImageView, request.first)
        }
        if (request.second.isNotEmpty()) {
            //set card title
            fragment.binding.cardTitle.text = request.second
        }
    }
}
