/*
 * Reacts to each banner action as a flag and a key. A true flag opens a configured browser service
 * as a web page. A false flag hands the key to the home screen as a fragment result and navigates
 * there.
 */
package com.telnorio.hazer.ui.fragments.invoice

import android.os.Bundle

import androidx.fragment.app.setFragmentResult

import com.telnorio.hazer.R
import com.telnorio.hazer.util.AppUtils

import kotlinx.coroutines.flow.FlowCollector

internal class InvoiceBannerResultCollector(private val fragment: InvoiceFragment) :
    FlowCollector<Pair<Boolean, String>> {

    override suspend fun emit(value: Pair<Boolean, String>) {
        if (value.first) {

            val key = value.second
            // The !! throws if the configuration or its browserServices is null. Only a service
            // whose status is ACTIVE is opened; a missing or inactive one shows the not-available
            // message.
            val browserService = AppUtils.getBrowserService(
                key, fragment.viewModel.getConfiguration()?.browserServices!!
            )
            if (browserService != null && browserService.status == "ACTIVE") {
                AppUtils.openWebPage(
                    browserService.action.url ?: "",
                    fragment.requireActivity()
                )
            } else {
                fragment.showErrorMessage(fragment.getString(R.string.service_not_avalible))
            }

        } else {
            val result = Bundle().apply { putString("invoiceBannerKey", value.second) }
            // The result is stored before navigating, so a listener for this request key can read
            // it once the home screen is started.
            fragment.setFragmentResult("invoiceBannerRequestCode", result)
            fragment.navigateToWithMaterialFadeTransition(
                InvoiceFragmentDirections.actionToHome()
            )
        }
    }
}
