/*
 * Collects a Boolean flow. For each emitted value it logs the value, sets the activity's status
 * switch to match, and tints the card, using backgroundColor when true and light_gray when false.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.util.Log
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.flow.FlowCollector

/** Mirrors the contract's active state on the status switch and the card background. */
internal class SwitchStateCollector(private val fragment: ManageDDebitFragment) : FlowCollector<Boolean> {
    /**
     * requireActivity and requireContext throw IllegalStateException if a value arrives while the
     * fragment is not attached.
     */
    override suspend fun emit(value: Boolean) {
        Log.d("ManageDDebitFragment", "initObserver: switchState : $value")
        if (value) {
            // The switch is looked up through the activity's views on every emission, not through
            // the fragment binding, so it must be present in the hosting activity's layout.
            fragment.requireActivity().findViewById<SwitchMaterial>(R.id.contractStatusSwitch).isChecked = true
            fragment.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.backgroundColor))
        } else {
            fragment.requireActivity().findViewById<SwitchMaterial>(R.id.contractStatusSwitch).isChecked = false
            fragment.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.light_gray))
        }
    }
}
