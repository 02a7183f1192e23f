/*
 * Filters an operator-list flow so that collectors never receive an empty list. Each collect call
 * wraps the caller's collector in a NonEmptyOperatorListCollector and collects the source flow
 * through it.
 */
package com.telnorio.hazer.ui.fragments.packages

import com.telnorio.hazer.core.data.source.entity.packs.PackageOperatorEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyOperatorListFlow(private val flow: Flow<List<PackageOperatorEntity>>) : Flow<List<PackageOperatorEntity>> {
    override suspend fun collect(collector: FlowCollector<List<PackageOperatorEntity>>) {
        flow.collect(NonEmptyOperatorListCollector(collector))
    }
}
