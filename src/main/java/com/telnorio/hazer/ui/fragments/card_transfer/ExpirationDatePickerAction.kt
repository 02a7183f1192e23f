/*
 * Opens a Persian-calendar date picker seeded with a date from the view model, and writes the
 * picked value into the expiration date field.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import com.telnorio.hazer.util.DateTimeUtils

class ExpirationDatePickerAction(private val fragment: CardTransferPDPFragment) {

    suspend fun show() {
        // Only the pair's second element is converted from Gregorian and used as the picker's
        // starting date.
        fragment.viewModel.getRealDate().let { realDate ->
            val persianDate =
                DateTimeUtils(fragment.requireContext()).convertGregorianDateTimeToPersianDate(
                    realDate.second
                )
            DateTimeUtils(fragment.requireContext()).openPersianDatePicker(
                fragment.requireContext(),
                persianDate
            ) {
                // An empty pick leaves the field as it was.
                if (it.isNotEmpty()) {
                    fragment.binding.expirationDateInputEdittext.setText(
                        it.substring(0, it.length)
                    )
                }
            }
        }
    }

}
