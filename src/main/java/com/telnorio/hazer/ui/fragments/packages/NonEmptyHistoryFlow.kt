/*
 * A filtering flow that wraps a history-list flow. On each collect it runs the upstream through a
 * NonEmptyHistoryCollector, so subscribers only ever see non-empty lists.
 */
package com.telnorio.hazer.ui.fragments.packages

import com.telnorio.hazer.core.data.source.entity.profile.PackageHistoryModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyHistoryFlow(
    private val upstream: Flow<List<PackageHistoryModel>>,
) : Flow<List<PackageHistoryModel>> {
    override suspend fun collect(collector: FlowCollector<List<PackageHistoryModel>>) {
        upstream.collect(NonEmptyHistoryCollector(collector))
    }
}
