package com.telnorio.hazer.ui.fragments.card_management.add_update

/**
 * Opens the persian date picker dialog.
 */
internal suspend fun CardManagementAddUpdateFragment.openExpiryDateRangePicker() {

    // Only the second value of the pair, the end date, is used as the picker's initial date.
    val (_, endDate) = viewModel.getRealDate() as Pair<String, String>

    val persianEndDate = datePickerDialog.convertGregorianDateTimeToPersianDate(endDate)

    datePickerDialog.openPersianDatePicker(
        requireContext(),
        persianEndDate,
        viewModel.cardManagementObjectFromConfig.cardManagementCoreConfig.expiryDateRange.from
            ?: "-1Y",
        viewModel.cardManagementObjectFromConfig.cardManagementCoreConfig.expiryDateRange.to
            ?: "-5Y",
        ExpireDateRangeTextHandler(this)
    )

}
