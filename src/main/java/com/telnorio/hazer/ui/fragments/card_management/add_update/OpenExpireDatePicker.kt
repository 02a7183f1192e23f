package com.telnorio.hazer.ui.fragments.card_management.add_update

/**
* Opens the Persian date picker preset to the entered expire date, completed with the current century.
*/
internal suspend fun CardManagementAddUpdateFragment.openExpireDatePicker() {
    // Expects "YY/MM" text; without a slash, the picker opens at the current date.
    val dateArray = binding.expireDateInput.text.toString().split('/')
    datePickerDialog.openPersianDatePicker(
        requireContext(),
        if (dateArray.size < 2) datePickerDialog.getCurrentPersianDate()
        else "${datePickerDialog.getCurrentPersianDate().split("/")[0].substring(0, 2)}${dateArray[0]}/${dateArray[1]}/1",
        ExpireDateTextHandler(this)
    )
}
