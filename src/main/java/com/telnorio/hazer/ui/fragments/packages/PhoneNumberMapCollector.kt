/*
 * Takes phoneNumber from each PackageState and emits it downstream, including empty strings.
 */
package com.telnorio.hazer.ui.fragments.packages

import kotlinx.coroutines.flow.FlowCollector

internal class PhoneNumberMapCollector(private val collector: FlowCollector<String>) : FlowCollector<PackageState> {
    override suspend fun emit(value: PackageState) {
        collector.emit(value.phoneNumber)
    }
}
