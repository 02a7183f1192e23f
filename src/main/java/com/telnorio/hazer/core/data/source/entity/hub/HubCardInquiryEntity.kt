/*
 * Holds pan, expiry and alias strings, each defaulting to empty when omitted.
 */
package com.telnorio.hazer.core.data.source.entity.hub

data class HubCardInquiryEntity(
    val pan: String = "",
    val expiry: String = "",
    val alias: String = ""
)
