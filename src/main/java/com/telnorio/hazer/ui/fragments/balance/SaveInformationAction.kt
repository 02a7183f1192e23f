/*
 * Forwards one checkbox state into the view model's saveInformation flow, suspending while it
 * emits.
 */
package com.telnorio.hazer.ui.fragments.balance

class SaveInformationAction(
    private val fragment: CardBalanceFragment,
    private val isChecked: Boolean,
) {
    suspend fun run() {
        fragment.viewModel.saveInformation.emit(isChecked)
    }
}
