/*
 * Handles a profile emission while saving the transfer's destination card. It stores the profile
 * in the shared Ref, appends the profile's saved destination cards to cardsList and checks whether
 * the destination number is already among them. A known card finishes the flow, with the signal
 * chosen by lifecycle state. An unknown card is appended, and the whole list is written back
 * through profileUpdateUseCase, whose result goes to ProfileUpdateCollector with the same Ref and
 * list.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import com.telnorio.hazer.core.data.extension.profile.toDestinationCardEntity2
import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity
import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity2
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.extension.getEnNumberAndRemoveColon
import com.telnorio.hazer.ui.fragments.credit.activation.editInformation.ViewState
import com.telnorio.hazer.util.AppUtil

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class SavingDestinationCardCollector(
    private val profileEntityRef: Ref.ObjectRef<ProfileEntity?>,
    private val cardsList: ArrayList<DestinationCardEntity2>,
    private val viewModel: CardTransferPDPFragmentVM,
) : FlowCollector<ProfileEntity> {
    override suspend fun emit(value: ProfileEntity) {
        profileEntityRef.element = value
        // If the attributes or card list are missing, nothing is appended, so cardsList keeps only
        // what the caller already put in it.
        profileEntityRef.element?.attributes?.destinationCardsList?.let {
            val list =
                it.map {
                    return@map it.toDestinationCardEntity2()
                }
            cardsList.addAll(list)
        }
        val isCardExist = cardsList.any {
            it.pan == viewModel.cardTransferModel.destinationCardNumber.getEnNumberAndRemoveColon()
        }
        if (isCardExist) {
            // Completion is signalled directly only while resumed; otherwise false is emitted to
            // the temporary state flow instead.
            if (viewModel._tempStateOfLifeCycle.value == ViewState.Resume) {
                viewModel._doneFlow.emit(true)
            } else {
                viewModel._tempStateFlowDone.emit(false)
            }
        } else {
            // Add the destination card to the saved cards and store them in the profile
            val destinationCardEntity2 = DestinationCardEntity().toDestinationCardEntity2()
            destinationCardEntity2.pan =
                AppUtil.convertPersianNumberToEnglishAndRemoveZeroAtIndex0(viewModel.cardTransferModel.destinationCardNumber.getEnNumberAndRemoveColon())
            destinationCardEntity2.fullname = viewModel.cardTransferModel.destinationCardNumberOwner
            cardsList.add(destinationCardEntity2)
            val hashMap = mutableMapOf<String, Any>()
            // The full list is sent, existing cards plus the new one, not just the added card.
            hashMap["paymentDestinationCards"] = cardsList
            val response = viewModel.profileUpdateUseCase.updateProfileAttributes(hashMap)
            response.collect(
                ProfileUpdateCollector(
                    viewModel,
                    profileEntityRef,
                    cardsList
                )
            )
        }
    }
}
