/*
 * A cold flow of history lists taken from a PackageState flow. Collecting it runs the upstream
 * through a new HistoryCollector, and NonEmptyHistoryFlow can wrap it to drop empty lists.
 */
package com.telnorio.hazer.ui.fragments.packages

import com.telnorio.hazer.core.data.source.entity.profile.PackageHistoryModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HistoryFlow(private val upstream: Flow<PackageState>) : Flow<List<PackageHistoryModel>> {
    override suspend fun collect(collector: FlowCollector<List<PackageHistoryModel>>) {
        upstream.collect(HistoryCollector(collector))
    }
}
