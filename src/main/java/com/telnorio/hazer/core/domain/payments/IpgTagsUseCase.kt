/*
 * A nullable ipgTagsBasedOnPurchase string alongside setPaymentTypeForTags, whose order target id
 * and mno default to null.
 */
package com.telnorio.hazer.core.domain.payments

import com.telnorio.hazer.core.data.source.entity.payments.PaymentType

interface IpgTagsUseCase {

    val ipgTagsBasedOnPurchase: String?

    fun setPaymentTypeForTags(paymentType: PaymentType?, orderTargetId: String? = null, mno: String? = null)
}
