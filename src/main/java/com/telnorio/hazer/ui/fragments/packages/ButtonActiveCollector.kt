/*
 * Takes each PackageState emission, reads its nullable isButtonActive value and passes that value
 * to the wrapped collector.
 */
package com.telnorio.hazer.ui.fragments.packages

import kotlinx.coroutines.flow.FlowCollector

class ButtonActiveCollector(private val collector: FlowCollector<Boolean?>) :
    FlowCollector<PackageState> {
    override suspend fun emit(value: PackageState) {
        collector.emit(value.isButtonActive)
    }
}
