/*
 * Tracks a request whose success leads away from this screen. Loading shows the full-screen
 * loader, and Error hides it and shows the error. Success hides it and navigates to the direct
 * debit intro fragment with a material fade transition.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import com.telnorio.hazer.core.data.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class ManageDDebitNavigationCollector(
    private val fragment: ManageDDebitFragment
) : FlowCollector<ResponseState<*>> {
    override suspend fun emit(state: ResponseState<*>) {
        when (state) {
            is ResponseState.Loading -> fragment.toggleFullScreen(true)
            is ResponseState.Error -> {
                fragment.toggleFullScreen(false)
                fragment.showErrorMessage(state.localException)
            }
            is ResponseState.Success -> {
                fragment.toggleFullScreen(false)
                fragment.navigateToWithMaterialFadeTransition(
                    ManageDDebitFragmentDirections.actionToDdebitIntroFragment(false, false, true)
                )
            }
        }
    }
}
