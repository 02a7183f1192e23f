/*
 * Suspends while collecting the view model's last-inquiry flow, handling every emission with
 * LastInquiryCollector.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation

suspend fun CarViolationFragment.collectLastInquiry() {
    viewModel.lastInquiryFlow.collect(LastInquiryCollector(this))
}
