/*
 * Holds a Long wage, nested violation-info and input-digits entities, and two plain text fields.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class CarViolationCoreConfigEntity(
    val wage: Long,
    val carViolationInfo: CarViolationInfoCoreConfigEntity,
    val inputDigits: InputDigitsViolationEntity,
    val plateSubmitOtp: String,
    val paymentInfo: String
)
