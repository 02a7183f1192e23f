/*
 * Holds top-up inquiry fields as strings; only msisdn and submitReferenceId can be reassigned.
 */
package com.telnorio.hazer.core.data.source.entity.topUp

data class TopUpInquiryEntity(
    val amount: String = "",
    val status: String = "",
    var msisdn: String = "",
    val rechargeType: String = "",
    val dateTime: String = "",
    val referenceId: String = "",
    var submitReferenceId: String = "",
)
