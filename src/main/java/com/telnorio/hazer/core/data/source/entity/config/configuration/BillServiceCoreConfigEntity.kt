/*
 * Wraps a single InputDigitsEntity as the bill service's core config.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.InputDigitsEntity

data class BillServiceCoreConfigEntity(
    val inputDigits: InputDigitsEntity
)
