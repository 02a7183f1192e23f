/*
 * Reduces each PackageState to its information content. If that content is null, it sends a
 * default-constructed InformationDialogEntity instead, so downstream collectors never receive
 * null.
 */
package com.telnorio.hazer.ui.fragments.packages

import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity

import kotlinx.coroutines.flow.FlowCollector

class InformationContentCollector(
    private val collector: FlowCollector<InformationDialogEntity>,
) : FlowCollector<PackageState> {
    override suspend fun emit(value: PackageState) {
        collector.emit(value.informationContent ?: InformationDialogEntity())
    }
}
