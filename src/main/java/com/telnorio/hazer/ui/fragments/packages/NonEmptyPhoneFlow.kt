/*
 * Filters a string flow so collectors receive only non-empty values, by collecting the source
 * through a NonEmptyPhoneCollector that wraps the caller's collector.
 */
package com.telnorio.hazer.ui.fragments.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyPhoneFlow(private val flow: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(NonEmptyPhoneCollector(collector))
    }
}
