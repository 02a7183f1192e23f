/*
 * Applies the contract's ViewState to the status switch and the card. Active checks the switch and
 * uses the normal background color, while Inactive unchecks it and greys the card. Renew sets the
 * switch from the navigation argument's status and swaps the status view for the expired-contract
 * badge and view.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.profile.DDebitStatus
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.flow.FlowCollector

internal class ManageDDebitViewStateCollector(
    private val fragment: ManageDDebitFragment
) : FlowCollector<ViewState> {
    override suspend fun emit(viewState: ViewState) {
        when (viewState) {
            is ViewState.Active -> {
                Log.d("ManageDDebitFragment", "initObserver: viewState active")
                // The switch is looked up through the activity's view tree rather than the
                // binding, so it must be reachable from requireActivity() when this runs.
                fragment.requireActivity().findViewById<SwitchMaterial>(R.id.contractStatusSwitch).isChecked =
                    true
                fragment.binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.backgroundColor
                    )
                )
            }
            is ViewState.Inactive -> {
                Log.d("ManageDDebitFragment", "initObserver: viewState inactive")
                fragment.requireActivity().findViewById<SwitchMaterial>(R.id.contractStatusSwitch).isChecked =
                    false
                fragment.binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.light_gray
                    )
                )
            }
            is ViewState.Renew -> {
                Log.d("ManageDDebitFragment", "initObserver: viewState renew")
                with(fragment.binding) {
                    fragment.requireActivity().findViewById<SwitchMaterial>(R.id.contractStatusSwitch).isChecked =
                        fragment.args.directDebitModel?.status == DDebitStatus.ACTIVE
                    // Renew does not change the card background color, so whatever an earlier
                    // state set stays in place.
                    expiredContractBadge.visibility = View.VISIBLE
                    expiredContactView.visibility = View.VISIBLE
                    statusView.visibility = View.GONE
                }
            }
        }
    }
}
