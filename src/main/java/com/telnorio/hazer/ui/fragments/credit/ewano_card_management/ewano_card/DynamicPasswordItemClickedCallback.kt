/*
 * Forwards a click to the fragment: invoking this function calls getDynamicPasswordItemClicked on
 * the held fragment.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

internal class DynamicPasswordItemClickedCallback(private val fragment: EwanoCardManagementFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.getDynamicPasswordItemClicked()
    }
}
