/*
 * Titled package for a given mno, listing its SIM types.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class MnoBasedPackageEntity(
    val title: String,
    val mno: String,
    val status: String?,
    val imageUrl: String?,
    val isDefault: Boolean? = false,
    val simTypes: List<SimTypeEntity>
)
