/*
 * Forwards each operator list to the wrapped collector unless it is empty, so empty emissions are
 * dropped.
 */
package com.telnorio.hazer.ui.fragments.packages

import com.telnorio.hazer.core.data.source.entity.packs.PackageOperatorEntity

import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyOperatorListCollector(private val collector: FlowCollector<List<PackageOperatorEntity>>) : FlowCollector<List<PackageOperatorEntity>> {
    override suspend fun emit(value: List<PackageOperatorEntity>) {
        // An empty list returns without emitting, so the downstream collector never sees it.
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
