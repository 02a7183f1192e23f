/*
 * Maps a flow of PackageState to a flow of operator lists, emitting one list per state by
 * collecting the source through an OperatorListMapCollector.
 */
package com.telnorio.hazer.ui.fragments.packages

import com.telnorio.hazer.core.data.source.entity.packs.PackageOperatorEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OperatorListFlow(private val flow: Flow<PackageState>) : Flow<List<PackageOperatorEntity>> {
    override suspend fun collect(collector: FlowCollector<List<PackageOperatorEntity>>) {
        flow.collect(OperatorListMapCollector(collector))
    }
}
