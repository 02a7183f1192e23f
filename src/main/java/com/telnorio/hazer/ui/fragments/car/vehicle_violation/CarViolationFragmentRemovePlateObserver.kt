/*
 * Suspends while collecting removePlateFlow, handing each emission to a
 * CarViolationRemovePlateCollector bound to this fragment.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation

internal suspend fun CarViolationFragment.observeRemovePlateFlow() {
    viewModel.removePlateFlow.collect(CarViolationRemovePlateCollector(this))
}
