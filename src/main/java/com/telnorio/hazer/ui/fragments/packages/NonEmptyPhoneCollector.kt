/*
 * Forwards each string to the wrapped collector only when it is non-empty, and drops empty strings
 * silently.
 */
package com.telnorio.hazer.ui.fragments.packages

import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyPhoneCollector(private val collector: FlowCollector<String>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
