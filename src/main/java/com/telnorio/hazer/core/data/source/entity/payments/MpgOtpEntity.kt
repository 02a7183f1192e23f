/*
 * Wraps one required message string, which has no default value.
 */
package com.telnorio.hazer.core.data.source.entity.payments

data class MpgOtpEntity(
    val message: String
)
