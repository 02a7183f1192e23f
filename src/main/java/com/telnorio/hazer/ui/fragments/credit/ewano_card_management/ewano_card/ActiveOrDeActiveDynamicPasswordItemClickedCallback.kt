/*
 * Forwards a click to the fragment: invoking this no-argument function calls
 * activeOrDeActiveDynamicPasswordItemClicked on the held fragment.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

internal class ActiveOrDeActiveDynamicPasswordItemClickedCallback(private val fragment: EwanoCardManagementFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.activeOrDeActiveDynamicPasswordItemClicked()
    }
}
