/*
 * Forwards the card type's image URL and title from each profile credit info emission to the view
 * model as one pair.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import kotlinx.coroutines.flow.FlowCollector

internal class BackgroundImageCollector(private val viewModel: CreditCardReissueFragmentVM) :
    FlowCollector<ProfileCreditInfoEntity?> {
    override suspend fun emit(value: ProfileCreditInfoEntity?) {
        // A missing card type, image or title becomes an empty string, so the emitted pair never
        // holds null.
        val imageUrl: String = value?.cardType?.image.orEmpty()
        val cardTitle: String = value?.cardType?.title.orEmpty()
        // A null value emits nothing, while a non-null value with no card type still emits a pair
        // of empty strings.
        value?.run {
            viewModel.cardImageUrlAndCardTitleFlow.emit(
                Pair(
                    imageUrl,
                    cardTitle
                )
            )
            Log.d(
                viewModel.TAG,
                "cardImageUrlAndCardTitleFlow emitted : ${value.cardType?.image} | ${value.cardType?.title}"
            )

        }
    }
}
