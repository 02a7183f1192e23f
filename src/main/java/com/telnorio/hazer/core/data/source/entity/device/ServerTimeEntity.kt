/*
 * Holds server time fields as strings that default to empty, plus a Long epoch that defaults to
 * -1L.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class ServerTimeEntity(
    var offset: String = "",
    var date: String = "",
    var payId: String = "",
    var deliveryType: String = "",
    var weekNo: String = "",
    var ts: String = "",
    var epoch: Long = -1L
)
