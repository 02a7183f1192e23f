/*
 * Passes a history list downstream only when it holds at least one element. Empty lists are
 * dropped without notice.
 */
package com.telnorio.hazer.ui.fragments.packages

import com.telnorio.hazer.core.data.source.entity.profile.PackageHistoryModel

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyHistoryCollector(
    private val collector: FlowCollector<List<PackageHistoryModel>>,
) : FlowCollector<List<PackageHistoryModel>> {
    override suspend fun emit(value: List<PackageHistoryModel>) {
        // For example, the emissions [], [a], [] reach the wrapped collector as only [a].
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
