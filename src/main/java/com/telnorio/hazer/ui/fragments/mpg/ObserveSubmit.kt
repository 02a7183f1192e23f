/*
 * Collects the view model's submit flow into a SubmitResponseCollector for this fragment,
 * suspending while it collects.
 */
package com.telnorio.hazer.ui.fragments.mpg

internal suspend inline fun MpgFragment.observeSubmit() {
    viewModel.submit.collect(SubmitResponseCollector(this@observeSubmit))
}
