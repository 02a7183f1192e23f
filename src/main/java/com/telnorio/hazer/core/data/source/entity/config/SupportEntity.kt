/*
 * Support contact from JSON: the key tel fills tell, and email defaults when missing.
 */
package com.telnorio.hazer.core.data.source.entity.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportEntity(

    @Json(name = "tel")
    val tell: String,

    @Json(name = "email")
    val email: String = "",
)
