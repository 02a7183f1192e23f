/*
 * Handles the ResponseState of the contract status switch request and drives the fragment's
 * full-screen loader and feedback messages. Loading shows the loader. Error and Success both hide
 * it. Error then reports a failure and flips the switch. Success syncs the switch with the view
 * model and picks a message based on switchState.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.util.Log
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.flow.FlowCollector

internal class ManageDDebitContractStatusCollector(
    private val fragment: ManageDDebitFragment
) : FlowCollector<ResponseState<*>> {
    override suspend fun emit(state: ResponseState<*>) {
        when (state) {
            is ResponseState.Error -> {
                Log.e(
                    "ManageDDebitFragment",
                    "initObserver: switch contract status ",
                    state.localException
                )
                fragment.toggleFullScreen(false)
                fragment.showErrorMessage(fragment.getString(R.string.operation_failed_try_again))
                // toggle() inverts the switch's current checked state instead of setting a fixed
                // value, so the result depends on the state the switch is in when the error
                // arrives.
                fragment.requireActivity().findViewById<SwitchMaterial>(R.id.contractStatusSwitch)
                    .toggle()
            }

            is ResponseState.Loading -> {
                Log.d("ManageDDebitFragment", "initObserver: switch contract status loading")
                fragment.toggleFullScreen(true)
            }

            is ResponseState.Success -> {
                Log.d("ManageDDebitFragment", "initObserver: switch contract status success")
                fragment.toggleFullScreen(false)
                fragment.binding.contractStatusSwitch.isChecked = fragment.viewModel.contractStateFlow.value
                // A false switchState selects the activation message. A true one selects the
                // hard-coded text shown with the info drawable.
                if (!fragment.viewModel.switchState.value) {
                    fragment.showMessage(fragment.getString(R.string.direct_debit_active))
                } else {
                    fragment.showMessage("حله! سرویس برداشت مستقیم غیرفعال شد.", R.drawable.ic_snack_bar_info)
                }
            }
        }
    }
}
