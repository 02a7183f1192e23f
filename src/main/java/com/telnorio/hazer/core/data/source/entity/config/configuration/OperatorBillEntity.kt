/*
 * Describes the operator bill section: title, status and an optional badge. The core settings are
 * read from the JSON key coreConfig into operatorBillCoreConfig.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity
import com.google.gson.annotations.SerializedName

data class OperatorBillEntity(
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "status") val status: String,
    @SerializedName(value = "badge") val badge: BadgeEntity?,
    @SerializedName(value = "coreConfig") val operatorBillCoreConfig: OperatorBillCoreConfigEntity,
)
