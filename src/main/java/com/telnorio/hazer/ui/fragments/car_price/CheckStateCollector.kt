/*
 * Logs one line for each Unit the collected flow emits and does nothing else.
 */
package com.telnorio.hazer.ui.fragments.car_price

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

internal class CheckStateCollector(private val fragment: VehicleInfoFragment) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        Log.i(fragment.TAG, "checkState: state : collect : ")
    }
}
