/*
 * Reacts to each phone number by logging it, showing it in selectedNumberTv and resubmitting the
 * operator, SIM type and package type lists to their adapters.
 */
package com.telnorio.hazer.ui.fragments.packages

import android.util.Log

import com.telnorio.hazer.ui.adapter.packages.OperatorAdapter
import com.telnorio.hazer.ui.adapter.packages.PackTypeAdapter
import com.telnorio.hazer.ui.adapter.packages.SimTypeAdapter

import kotlinx.coroutines.flow.FlowCollector

internal class PhoneNumberCollector(private val fragment : PackagesFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Log.d(
            fragment.TAG,
            "initObservers: packageState phoneNumber changed $value"
        )
        fragment.binding.selectedNumberTv.text = value
        // These lists are read from packageState.value when emit runs, not taken from the emitted
        // value, so they reflect the view model's latest state.
        fragment.packageOperatorAdapter.submitList(fragment.viewModel.packageState.value.operatorList)
        fragment.packageSimTypeAdapter.submitList(fragment.viewModel.packageState.value.simTypeList)
        fragment.packageTypeAdapter.submitList(fragment.viewModel.packageState.value.packageTypeList)
    }
}
