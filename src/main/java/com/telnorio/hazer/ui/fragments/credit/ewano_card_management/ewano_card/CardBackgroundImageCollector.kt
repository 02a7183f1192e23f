/*
 * Pushes the card image and title from each non-null credit info value into the view model's
 * cardImageUrlAndCardTitleFlow, switching to the main dispatcher first.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CardBackgroundImageCollector(
    private val vm: EwanoCardManagementVM
): FlowCollector<ProfileCreditInfoEntity?> {
    override suspend fun emit(value: ProfileCreditInfoEntity?) {
        // Null values are dropped, so nothing is emitted or logged for them.
        if (value != null) {
            withContext(vm.coroutineDispatchers.mainDispatchers()) {
                // If the card type, its image or its title is missing, an empty string is used in
                // its place.
                vm.cardImageUrlAndCardTitleFlow.emit(
                    Pair(
                        value.cardType?.image ?: "",
                        value.cardType?.title ?: ""
                    )
                )
                Log.d(vm.TAG, "getCardBackgroundImage: ${value.cardType?.image}")
            }
        }
    }
}
