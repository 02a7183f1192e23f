/*
 * Moshi-parsed pair of nullable strings read from the JSON keys effts and expts.
 */
package com.telnorio.hazer.core.data.source.entity.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimerEntity(
    @Json(name = "effts")
    val effts: String?,

    @Json(name = "expts")
    val expts: String?
)
