/*
 * Stores the payment type, target order id and MNO id passed to setPaymentTypeForTags and turns
 * them into a short tag string each time ipgTagsBasedOnPurchase is read. The setter must run
 * first: until then type is null and the getter yields null, and each later call overwrites the
 * stored values.
 */
package com.telnorio.hazer.data.usecase.payments

import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.domain.payments.IpgTagsUseCase

class IpgTagsUseCaseImpl : IpgTagsUseCase {

    private var type: PaymentType? = null
    private var targetOrderId: String = ""
    private var mnoId: String = ""

    override fun setPaymentTypeForTags(
        paymentType: PaymentType?,
        orderTargetId: String?,
        mno: String?
    ) {
        type = paymentType
        // Null ids become empty strings, so a bill with no order id gives "BILL " with a trailing
        // space.
        targetOrderId = orderTargetId ?: ""
        mnoId = mno ?: ""
    }

    override val ipgTagsBasedOnPurchase: String?
        get() {
            var template: String? = null
            when (type) {
                PaymentType.walletIncrease -> {
                    template = "INCREASE"
                }
                PaymentType.BILL_PAYMENT, PaymentType.serviceBill, PaymentType.operatorBill -> {
                    // The order id is uppercased, e.g. serviceBill with "ab12" gives "BILL AB12";
                    // the topup and package tags use the MNO id the same way.
                    template = "BILL " + targetOrderId.uppercase()
                }
                PaymentType.topup, PaymentType.CHARGE -> {
                    template = "TOPUP " + mnoId.uppercase()
                }
                PaymentType.packages, PaymentType.PACKAGE -> {
                    template = "PACKAGE " + mnoId.uppercase()
                }
                PaymentType.THIRD_PARTY_QR -> {
                    template = "MPQR"
                }
                PaymentType.qrScanner, PaymentType.QR -> {
                    template = "QR"
                }
                PaymentType.charity -> {
                    template = "CHARITY"
                }
                PaymentType.webViewServices, PaymentType.redeemCard -> {
                    template = "ORDER"
                }
                else -> {
                }
            }

            return template
        }

}
