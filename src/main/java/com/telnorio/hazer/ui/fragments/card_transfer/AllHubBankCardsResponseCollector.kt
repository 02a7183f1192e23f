package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The hub cards fetched again after a retry from the hub cards sheet: the list replaces the held
 * one and the sheet opens again, showing the cards or the error state.
 */
class AllHubBankCardsResponseCollector(private val fragment: CardTransferFragment) :
    FlowCollector<ResponseState<List<BankCardEntity>>> {
    override suspend fun emit(state: ResponseState<List<BankCardEntity>>) {
        Log.i(fragment.TAG, "allHubBankCards -> $state")
        fragment.showLoading(state == ResponseState.Loading)
        when (state) {
            is ResponseState.Success -> {
                fragment.viewModel.cardsRequestTimeMS = System.currentTimeMillis()
                fragment.viewModel.isHubCardsErrorStatus = false
                fragment.viewModel.hubCards.clear()
                fragment.viewModel.hubCards.addAll(state.data.orEmpty())
                fragment.viewModel.refreshSourceId()
                fragment.showHubCardsBottomSheet()
            }

            is ResponseState.Error -> {
                fragment.viewModel.isHubCardsErrorStatus = true
                fragment.showHubCardsBottomSheet()
            }

            else -> {}
        }
    }
}
