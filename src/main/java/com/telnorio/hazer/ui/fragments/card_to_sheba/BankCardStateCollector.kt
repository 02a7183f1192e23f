/*
 * Drives the fragment's loading state from the bank-card list request. An error always stops
 * loading. A loading or success state acts on the user's request only when userRequestedCards in
 * the view model's current card-info state is true.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity

import kotlinx.coroutines.flow.FlowCollector

internal class BankCardStateCollector(
    private val fragment: CardInfoFragment
) : FlowCollector<ResponseState<List<BankCardEntity>>> {
    override suspend fun emit(value: ResponseState<List<BankCardEntity>>) {
        when (value) {
            is ResponseState.Error -> fragment.toggleLoading(false)
            is ResponseState.Loading -> {
                // A null userRequestedCards counts as false, so a load the user did not ask for
                // shows no loading.
                if (fragment.viewModel.cardInfoState.value.userRequestedCards ?: false) {
                    fragment.toggleLoading(true)
                }
            }
            is ResponseState.Success -> {
                fragment.toggleLoading(false)
                // Loading is switched off first. ShowCardBSH is then sent only for a user request.
                if (fragment.viewModel.cardInfoState.value.userRequestedCards ?: false) {
                    fragment.viewModel.onEvent(CardInfoEvent.ShowCardBSH)
                }
            }
        }
    }
}
