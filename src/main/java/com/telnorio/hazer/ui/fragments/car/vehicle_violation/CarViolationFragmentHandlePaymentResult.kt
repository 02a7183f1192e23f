/*
 * Handles a payment gateway callback by parsing its JSON objectModel with Gson into a
 * ViolationPaymentObject and recording the payment type on the view model. For the two violation
 * wage types it reloads violations on success and opens the invoice page for the payment
 * otherwise.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation

import android.util.Log
import com.telnorio.hazer.core.data.source.entity.car.ViolationPaymentObject
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.google.gson.Gson

internal fun CarViolationFragment.handlePaymentResult(ipgCallBackModel: IpgCallBackModel) {

        val model = Gson().fromJson(ipgCallBackModel.objectModel, ViolationPaymentObject::class.java)

        Log.i(TAG, "handlePayment: model: $model")

        // This is stored before the branch, so even unhandled types overwrite violationType, which
        // handlePaymentIntentsResult later compares by name.
        viewModel.violationType = model.type.name


        when (model.type) {
            PaymentType.ALL_INQUIRY_WAGE -> {
                Log.d(TAG, "handlePayment: payment type is ALL_INQUIRY_WAGE")
                if (ipgCallBackModel.paymentStatus) {
                    // usedBalances may be null here, and then null is passed instead of an array.
                    viewModel.getFreshViolations(
                        ipgCallBackModel.usedBalances?.toTypedArray()
                    )
                } else {
                    navigateToInvoicePage(ipgCallBackModel.paymentId)
                }
            }

            PaymentType.VIOLATION_DETAILS_WAGE -> {
                Log.d(TAG, "handlePayment: payment type is VIOLATION_DETAILS_WAGE")
                if (ipgCallBackModel.paymentStatus) {
                    viewModel.getFreshViolations(
                        ipgCallBackModel.usedBalances?.toTypedArray()
                    )
                } else {
                    navigateToInvoicePage(ipgCallBackModel.paymentId)
                }
            }

            else -> {}
        }
    }
