/*
 * Carries third-party QR order data as strings, and every field defaults to empty, so missing
 * values stay empty instead of null.
 */
package com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity

data class ThirdPartyQrEntity(
    val orderId:String="",
    val amount:String="",
    val msisdn:String="",
    val clientId:String="",
    val providerTitle:String="",
    val providerCode:String="",
    val branchTitle:String="",
    val branchCode:String="",
    val trackId:String="",
)
