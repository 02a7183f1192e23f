/*
 * Copies each emitted Boolean onto the save button through setLbIsEnable and logs it: true enables
 * the button and false disables it.
 */
package com.telnorio.hazer.ui.fragments.card_management.add_update

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

internal class ButtonEnableCollector(
    private val owner: CardManagementAddUpdateFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        Log.i(owner.TAG, "isBtnEnable: $value ")
        owner.binding.saveBtn.setLbIsEnable(value)
    }

}
