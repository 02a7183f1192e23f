/*
 * Wraps one non-null reference id string with data class equality and copy.
 */
package com.telnorio.hazer.core.data.source.entity.car

data class ConfirmFreewayTollsEntity (
    val referenceId: String
)
