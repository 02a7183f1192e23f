/*
 * Mutable record of a bill type's id, title and icon URL; every field has a default, so it can be
 * built with no arguments.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class BillIconsEntity(
    var billTypeId: String = "",
    var title: String = "",
    var iconUrl: String = "",
)
