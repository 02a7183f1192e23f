/*
 * Opens the edit screen for the current contract, reading id, bank code, expiry duration and
 * maximum amount from the view model when invoked.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

/** Opens the edit screen for the current direct debit contract. */
internal class EditDDebitAction(private val fragment: ManageDDebitFragment) : Function0<Unit> {
    override operator fun invoke() {
        // isEdit is always true here, which puts the destination into edit mode rather than
        // creation.
        fragment.navigateToWithMaterialFadeTransition(
            ManageDDebitFragmentDirections.actionToEditDdebit(
                id = fragment.viewModel.id.value,
                isEdit = true,
                bankCode = fragment.viewModel.bankCode.value,
                maxExpDuration = fragment.viewModel.expDuration.value,
                maxAmount = fragment.viewModel.maxAmount.value
            )
        )
    }
}
