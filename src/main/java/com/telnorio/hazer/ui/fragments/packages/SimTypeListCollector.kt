/*
 * Logs each SIM type list under the fragment's tag and submits it to the fragment's
 * packageSimTypeAdapter.
 */
package com.telnorio.hazer.ui.fragments.packages

import android.util.Log

import com.telnorio.hazer.core.data.source.entity.packs.PackageSimTypeEntity

import kotlinx.coroutines.flow.FlowCollector

internal class SimTypeListCollector(private val fragment : PackagesFragment) : FlowCollector<List<PackageSimTypeEntity>> {
    override suspend fun emit(value: List<PackageSimTypeEntity>) {
        // Unlike the operator-list collector, this log message leaves out the list contents.
        Log.d(
            fragment.TAG,
            "initObservers: packageState sims"
        )
        fragment.packageSimTypeAdapter.submitList(value)
    }
}
