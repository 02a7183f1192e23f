package com.telnorio.hazer.ui.fragments.card_management.add_update

/**
 * Writes the picked date, without its first two digits, into the expire date input.
 */
internal class ExpireDateRangeTextHandler(
    private val owner: CardManagementAddUpdateFragment
) : (String) -> Unit {

    override fun invoke(selectedDate: String) {
        // Same trimming as the plain picker: "1403/05/01" becomes "03/05/01"; an empty result is
        // ignored.
        if (selectedDate.isNotEmpty()) owner.binding.expireDateInput.setText(
            selectedDate.substring(2, selectedDate.length)
        )
    }

}
