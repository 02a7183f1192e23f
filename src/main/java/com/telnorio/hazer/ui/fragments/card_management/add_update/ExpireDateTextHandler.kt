package com.telnorio.hazer.ui.fragments.card_management.add_update

/**
* Writes the picked date, without its first two digits, into the expire date input.
*/
internal class ExpireDateTextHandler(
    private val owner: CardManagementAddUpdateFragment
) : (String) -> Unit {

    override fun invoke(expireDate: String) {
        // An empty result, such as a dismissed picker, leaves the input unchanged; otherwise
        // "1403/05/01" becomes "03/05/01".
        if (expireDate.isNotEmpty()) owner.binding.expireDateInput.setText(expireDate.substring(2, expireDate.length))
    }

}
