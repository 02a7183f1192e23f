package com.telnorio.hazer.ui.fragments.direct_debit

/** Deletes the current direct debit contract. */
internal class DeleteContractAction(private val fragment: ManageDDebitFragment) : Function0<Unit> {
    override operator fun invoke() {
        // Deletes with no confirmation step, unlike the dialog listener.
        fragment.viewModel.deleteContract(fragment.id)
    }
}
