/*
 * Collects the view model's confirm flow into a ConfirmResponseCollector for this fragment,
 * suspending while it collects.
 */
package com.telnorio.hazer.ui.fragments.mpg

internal suspend inline fun MpgFragment.observeConfirm() {
    viewModel.confirm.collect(ConfirmResponseCollector(this@observeConfirm))
}
