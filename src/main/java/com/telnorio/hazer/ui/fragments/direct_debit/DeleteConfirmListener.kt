package com.telnorio.hazer.ui.fragments.direct_debit

/** Deletes the contract unless the confirmation dialog was cancelled. */
internal class DeleteConfirmListener(private val fragment: ManageDDebitFragment) : Function1<Boolean, Unit> {
    /**
     * A true argument means the dialog was closed without confirming, so nothing is deleted.
     */
    override operator fun invoke(close: Boolean) {
        if (!close) {
            fragment.viewModel.deleteContract(fragment.id)
        }
    }
}
