package com.telnorio.hazer.core.data.source.entity.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
* Model used to store one simcard type information
 */

@JsonClass(generateAdapter = true)
data class SimTypeEntity(
    @Json(name = "type")
    val type: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "status")
    val status: String,

    @Json(name = "packageType")
    val packageTypeList: List<NewPackageTypesEntity>,

    @Json(name = "isDefault")
    val isDefault: Boolean? = false,

    @Json(name = "prefixes")
    val prefixes: List<String>? = emptyList()
)
