/*
 * Holds three non-null strings for a club registration: id, voucher and serial.
 */
package com.telnorio.hazer.core.data.source.entity.club

data class ClubRegistrationEntity(
    val id: String,
    val voucher:String,
    val serial: String
)
