/*
 * Maps a PackageState flow to its phoneNumber strings by collecting the source through a
 * PhoneNumberMapCollector that wraps the caller's collector.
 */
package com.telnorio.hazer.ui.fragments.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneNumberFlow(private val flow: Flow<PackageState>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(PhoneNumberMapCollector(collector))
    }
}
