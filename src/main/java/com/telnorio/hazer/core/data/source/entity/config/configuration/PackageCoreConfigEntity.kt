/*
 * Core package settings; the JSON key mnoBased fills mnoBasedList, a list of MnoBasedPackageEntity
 * entries.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.MnoBasedPackageEntity
import com.google.gson.annotations.SerializedName

data class PackageCoreConfigEntity(
    @SerializedName(value = "mnoBased") val mnoBasedList: List<MnoBasedPackageEntity>
)
