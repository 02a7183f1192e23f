/*
 * Holds one package type's display fields, all nullable; isDefault falls back to false when
 * omitted.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class NewPackageTypesEntity(
    val type: String?,
    val title: String?,
    val status: String?,
    val color: String?,
    val content: String?,
    val isDefault: Boolean? = false,
)
