/*
 * Collects isPayButtonEnable into a PayButtonEnabledCollector for this fragment, suspending while
 * it collects.
 */
package com.telnorio.hazer.ui.fragments.mpg

internal suspend inline fun MpgFragment.collectPayButtonEnable() {
    viewModel.isPayButtonEnable.collect(PayButtonEnabledCollector(this@collectPayButtonEnable))
}
