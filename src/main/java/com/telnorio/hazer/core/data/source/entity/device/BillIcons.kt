/*
 * Mutable bill-type icon entry. Every field defaults to an empty string.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class BillIcons(
    var billTypeId: String="",
    var title: String="",
    var iconUrl: String=""
)
