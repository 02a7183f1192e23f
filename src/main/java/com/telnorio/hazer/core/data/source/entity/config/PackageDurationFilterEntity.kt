/*
 * Mutable filter whose defaults are an empty title, duration 1 and durationType "DAYS".
 */
package com.telnorio.hazer.core.data.source.entity.config

data class PackageDurationFilterEntity(
    var title: String = "",
    var durationType: String = "DAYS",
    var duration: Int = 1,
)
