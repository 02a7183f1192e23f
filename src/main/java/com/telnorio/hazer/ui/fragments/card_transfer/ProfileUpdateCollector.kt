/*
 * Stores the profile and the cards locally when a destination-card save succeeds, then forwards
 * every state, success or not, either to the screen's flow or to a held flow, depending on the
 * recorded lifecycle state.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.profile.toDestinationCardEntity
import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity2
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.domain.profile.ProfileDestinationBankCardUseCase
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase
import com.telnorio.hazer.ui.fragments.credit.activation.editInformation.ViewState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * profileEntity is read through its element at each emit, so the value current at that moment is
 * stored, not the one present at construction.
 */
internal class ProfileUpdateCollector(
    private val viewModel: CardTransferPDPFragmentVM,
    private val profileEntity: Ref.ObjectRef<ProfileEntity?>,
    private val cardsList: ArrayList<DestinationCardEntity2>
) : FlowCollector<ResponseState<Any?>> {

    override suspend fun emit(value: ResponseState<Any?>) {
        if (value is ResponseState.Success) {
            // A null element stores an empty ProfileEntity().
            viewModel.profileSharedUseCase.updateProfileLocal(
                profileEntity = profileEntity.element ?: ProfileEntity()
            )
            // Each card is mapped to a DestinationCardEntity before the list is added.
            viewModel.profileDestinationBankCardUseCase.addDestinationBankCards(
                cardList = cardsList.map { it.toDestinationCardEntity() }
            )
        }

        // Deliver directly while resumed, otherwise keep the result until the screen resumes
        if (viewModel._tempStateOfLifeCycle.value == ViewState.Resume)
            viewModel._savingDestinationCard.emit(value)
        else
            viewModel._tempValueOfSavingDestinationCard.emit(value)
    }
}
