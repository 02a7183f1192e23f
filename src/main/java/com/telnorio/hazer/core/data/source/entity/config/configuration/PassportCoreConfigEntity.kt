/*
 * Core passport settings: a wage held as a Long, and info text from the key info.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.google.gson.annotations.SerializedName

data class PassportCoreConfigEntity(
    @SerializedName(value = "wage") val wage: Long,
    @SerializedName(value = "info") val passportCoreConfigInfo: String,
)
