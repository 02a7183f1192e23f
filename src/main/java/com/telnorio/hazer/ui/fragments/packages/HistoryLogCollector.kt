/*
 * Logs every history list it receives under the fragment's tag. Empty lists are logged as well
 * unless the source is filtered first, and no views are changed.
 */
package com.telnorio.hazer.ui.fragments.packages

import android.util.Log

import com.telnorio.hazer.core.data.source.entity.profile.PackageHistoryModel

import kotlinx.coroutines.flow.FlowCollector

internal class HistoryLogCollector(private val fragment: PackagesFragment) :
    FlowCollector<List<PackageHistoryModel>> {
    override suspend fun emit(value: List<PackageHistoryModel>) {
        // The whole list is formatted through string interpolation, so a long history gives a long
        // log line.
        Log.d(fragment.TAG, "initObservers: packageState history changed $value")
    }
}
