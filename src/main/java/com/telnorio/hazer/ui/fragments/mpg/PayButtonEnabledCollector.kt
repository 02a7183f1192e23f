package com.telnorio.hazer.ui.fragments.mpg

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector which sets the enabled state of the [payButton] from each collected value.
 */
internal class PayButtonEnabledCollector(
    private val fragment: MpgFragment
) : FlowCollector<Boolean> {
    /**
     * Each emission replaces the previous state, so the last collected value decides.
     */
    override suspend fun emit(value: Boolean) {
        fragment.binding.payButton.setLbIsEnable(value)
    }
}
