/*
 * Reads a payment result parcel from a navigation bundle. When the result reports success, it asks
 * the view model to reload violations with the balances that payment used. The branch is picked by
 * viewModel.violationType, whose string values match the PaymentType names that
 * handlePaymentResult stores there.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul

internal fun CarViolationFragment.handlePaymentIntentsResult(bundle: Bundle) {

    // The typed getParcelable overload exists only from API 33 (TIRAMISU), so older releases fall
    // back to the untyped call.
    val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getParcelable(
            "PAYMENT_CONFIRMED",
            PaymentNavigationResul::class.java
        )
    } else {
        // The safe cast yields null if the key is missing or holds another type, so a null
        // result reaches the checks below on every release.
        bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as? PaymentNavigationResul
    }

    Log.i(TAG, "handlePaymentIntents: result: $result")


    when {


        // Both known types act the same; any other violationType value falls through and nothing
        // happens.
        viewModel.violationType == "VIOLATION_DETAILS_WAGE" -> {
            Log.i(TAG, "handlePaymentIntents: VIOLATION_DETAILS_WAGE status: ${result?.status}")
            if (result != null && result.status) {
                viewModel.getFreshViolations(
                    result.usedBalances.toTypedArray()
                )
            }
        }

        viewModel.violationType == "ALL_INQUIRY_WAGE" -> {
            Log.i(TAG, "handlePaymentIntents: ALL_INQUIRY_WAGE status: ${result?.status}")
            if (result != null && result.status) {
                viewModel.getFreshViolations(
                    result.usedBalances.toTypedArray()
                )
            }
        }

    }
}
