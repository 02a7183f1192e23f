/*
 * Holds a single invoice id, which is empty by default.
 */
package com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity

data class ThirdPartyQrPayModel(
    val invoiceId:String=""
)
