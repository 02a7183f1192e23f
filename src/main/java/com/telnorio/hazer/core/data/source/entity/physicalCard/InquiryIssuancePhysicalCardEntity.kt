/*
 * Holds the result of a physical card issuance inquiry, with every field a non-null string that
 * defaults to empty.
 */
package com.telnorio.hazer.core.data.source.entity.physicalCard

data class InquiryIssuancePhysicalCardEntity(
    var cardId: String = "",
    var classs: String = "",
    var createdts: String = "",
    var id: String = "",
    var pan: String = "",
    var status: String = "",
    var userId: String = "",
    var walletId: String = ""
)
