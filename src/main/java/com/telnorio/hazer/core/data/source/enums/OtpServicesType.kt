/*
 * Enumerates three OTP service types; the constants are lowercase.
 */
package com.telnorio.hazer.core.data.source.enums

enum class OtpServicesType {
    cardTransfer,
    cardBalance,
    mpg,
}
