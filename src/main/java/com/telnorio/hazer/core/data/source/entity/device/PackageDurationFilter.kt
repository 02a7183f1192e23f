/*
 * Mutable duration filter that defaults to an empty title, DAYS type and duration 1.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class PackageDurationFilter(
    var title: String = "",
    var durationType: String = "DAYS",
    var duration: Int = 1
)
