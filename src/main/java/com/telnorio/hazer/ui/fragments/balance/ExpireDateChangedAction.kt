/*
 * Applies one edited expiration date to the view model and the save checkbox; run writes state
 * that the fragment and its view model share.
 */
package com.telnorio.hazer.ui.fragments.balance

class ExpireDateChangedAction(
    private val fragment: CardBalanceFragment,
    private val expireDate: String,
) {
    fun run() {
        fragment.viewModel.expiration = expireDate
        fragment.viewModel.someEditTextValuesChanged = true
        // An empty date is still stored as expiration but never overwrites the selected card's
        // date, and with no selected card that write is skipped.
        if (expireDate.isNotEmpty()) {
            fragment.viewModel.bankCard.value?.expireDate = expireDate
        }
        // The save option can only be toggled when the date differs from the selected card's
        if (expireDate != fragment.holdSelectedBankCardExpireDate) {
            fragment.binding.saveCheckBox.apply {
                isChecked = true
                isEnabled = true
                isClickable = true
            }
        } else {
            // The box stays checked in both branches; only whether it can be toggled changes.
            fragment.binding.saveCheckBox.apply {
                isChecked = true
                isEnabled = false
                isClickable = false
            }
        }
    }
}
