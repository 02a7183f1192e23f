/*
 * Reacts to each reissue card-status state from the fragment's view model: a progress dialog while
 * loading, then number entry on success, and on failure an error dialog whose title uses the
 * server message if present and whose confirmation pops back to the cards screen.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.result

import androidx.navigation.fragment.findNavController
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState

private suspend fun SuccessOfReportLossCardFragment.observeCardStatusToReissue() {
    // collect suspends the caller for as long as the flow keeps emitting, so this needs its own
    // coroutine.
    viewModel.cardStatusToReissue.collect {
        when (it) {
            ResponseState.Loading -> launchProgressDialog()
            is ResponseState.Success -> {
                cancelProgressDialog()
                launchNumberInsertionDialog(it.data)
            }
            is ResponseState.Failure -> showErrorDialog(
                ErrorDialog.Params(
                    title = it.error.serverErrorMessage ?: it.error.message,
                    description = it.error.message,
                    confirmationOption = ConfirmationOptionModel(
                        getString(R.string.ok)
                    ),
                    onConfirmationClicked = {
                        findNavController().popBackStack(
                            R.id.ewanoCardsFragment,
                            false
                        )
                    }
                )
            )
        }
    }
}
