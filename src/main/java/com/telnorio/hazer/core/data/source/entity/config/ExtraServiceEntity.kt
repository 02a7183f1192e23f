/*
 * Describes one extra service with its action, enable and hidden flags; icon defaults to empty,
 * and flipImages alone can be reassigned after construction.
 */
package com.telnorio.hazer.core.data.source.entity.config

import androidx.annotation.Keep

@Keep
data class ExtraServiceEntity(
    val action: ExtraServiceActionEntity,
    val enable: Boolean,
    val hidden: Boolean,
    val icon: String = "",
    val id: String?,
    val name: String,
    val scope: String?,
    val title: String?,
    var flipImages: ArrayList<String>?
)
