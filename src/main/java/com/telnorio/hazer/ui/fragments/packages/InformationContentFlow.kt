/*
 * A cold flow of information-dialog entities taken from a PackageState flow. Each collect
 * subscribes to the upstream through a new InformationContentCollector, so a null content in the
 * state arrives here as a default entity.
 */
package com.telnorio.hazer.ui.fragments.packages

import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InformationContentFlow(
    private val upstream: Flow<PackageState>,
) : Flow<InformationDialogEntity> {
    override suspend fun collect(collector: FlowCollector<InformationDialogEntity>) {
        upstream.collect(InformationContentCollector(collector))
    }
}
