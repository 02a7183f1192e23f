/*
 * Reduces each PackageState to its history list and forwards that list unchanged. Nothing is
 * filtered or deduplicated, so empty lists also pass through.
 */
package com.telnorio.hazer.ui.fragments.packages

import com.telnorio.hazer.core.data.source.entity.profile.PackageHistoryModel

import kotlinx.coroutines.flow.FlowCollector

class HistoryCollector(
    private val collector: FlowCollector<List<PackageHistoryModel>>,
) : FlowCollector<PackageState> {
    override suspend fun emit(value: PackageState) {
        collector.emit(value.history)
    }
}
