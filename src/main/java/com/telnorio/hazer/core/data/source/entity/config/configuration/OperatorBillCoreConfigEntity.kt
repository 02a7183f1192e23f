/*
 * Core operator bill settings; its one field is read from the key inputDigits.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.InputDigitsEntity
import com.google.gson.annotations.SerializedName

data class OperatorBillCoreConfigEntity(
    @SerializedName(value = "inputDigits") val inputDigits: InputDigitsEntity,
)
