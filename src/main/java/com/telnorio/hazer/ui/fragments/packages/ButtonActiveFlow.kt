/*
 * A cold flow of button-active values taken from a PackageState flow. Each collect wraps the
 * subscriber in a new ButtonActiveCollector and collects the upstream through it.
 */
package com.telnorio.hazer.ui.fragments.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ButtonActiveFlow(private val upstream: Flow<PackageState>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(ButtonActiveCollector(collector))
    }
}
