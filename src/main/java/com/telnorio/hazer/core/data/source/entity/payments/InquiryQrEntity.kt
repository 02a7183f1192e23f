/*
 * Holds a QR inquiry result as text fields, each defaulting to empty, and supports Java
 * serialization.
 */
package com.telnorio.hazer.core.data.source.entity.payments

import java.io.Serializable

data class InquiryQrEntity(
    var status: String = "",
    var provider: String = "",
    var amount: String = "",
    var dateTime: String = "",
    var referenceId: String = "",
    var submitReferenceId: String = ""
) : Serializable
