/*
 * Holds a final payment inquiry's fields as strings, each defaulting to empty.
 */
package com.telnorio.hazer.core.data.source.entity.payments

data class PaymentsFinalInquiryEntity(
    var status: String = "",
    var amount: String = "",
    var paymentType: String = "",
    var orderType: String = "",
    var referenceId: String = "",
    var dateTime: String = "",
    var submitPaymentId: String = "",
){
    /**
     * Only an exact, case-sensitive "COMPLETED" counts as success; anything else, including empty,
     * does not.
     */
    fun isPaymentSuccess() = status == "COMPLETED"
}
