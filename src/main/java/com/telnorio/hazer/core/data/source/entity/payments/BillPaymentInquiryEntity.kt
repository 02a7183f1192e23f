/*
 * Mutable string fields, all empty by default, describe an inquiry result.
 */
package com.telnorio.hazer.core.data.source.entity.payments

data class BillPaymentInquiryEntity(
    var status: String ="",
    var amount: String ="",
    var paymentType:String ="",
    var orderType: String ="",
    var referenceId: String = "",
    var dateTime: String = "",
    var submitReferenceId:String = ""
) {

    /**
     * Only an exact, case-sensitive COMPLETED counts as success.
     */
    fun isPaymentSuccess() = status == "COMPLETED"
}
