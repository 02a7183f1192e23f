/*
 * Opens the Persian date picker at the view model's real end date, converted from Gregorian,
 * within the configured expiry range. A null bound falls back to "-1Y" or "-5Y".
 */
package com.telnorio.hazer.ui.fragments.card_management.add_update

/**
 * Opens the persian date picker dialog.
 */
internal suspend fun CardManagementAddUpdateFragment.openExpiryDateRangePicker() {

    // Only the end date is used; the start date is discarded.
    val (_, endDate) = viewModel.getRealDate()

    val persianEndDate = datePickerDialog.convertGregorianDateTimeToPersianDate(endDate)

    datePickerDialog.openPersianDatePicker(
        requireContext(),
        persianEndDate,
        viewModel.getCardManagementObjectFromConfig().cardManagementCoreConfig.expiryDateRange.from
            ?: "-1Y",
        viewModel.getCardManagementObjectFromConfig().cardManagementCoreConfig.expiryDateRange.to
            ?: "-5Y",
        ExpireDateRangeTextHandler(this)
    )

}
