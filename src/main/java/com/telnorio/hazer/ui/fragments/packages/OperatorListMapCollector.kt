/*
 * Mapping step behind OperatorListFlow: each PackageState is replaced by its operatorList and
 * passed downstream unfiltered, so empty lists still go through.
 */
package com.telnorio.hazer.ui.fragments.packages

import com.telnorio.hazer.core.data.source.entity.packs.PackageOperatorEntity

import kotlinx.coroutines.flow.FlowCollector

internal class OperatorListMapCollector(private val collector: FlowCollector<List<PackageOperatorEntity>>) : FlowCollector<PackageState> {
    override suspend fun emit(value: PackageState) {
        collector.emit(value.operatorList)
    }
}
