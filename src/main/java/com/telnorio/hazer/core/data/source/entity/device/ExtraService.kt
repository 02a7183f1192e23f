/*
 * Describes one extra service entry with its required action, its enable and hidden flags, display
 * text and a mutable list of flip images.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class ExtraService(
    val action: ExtraServiceAction,
    val enable: Boolean,
    val hidden: Boolean,
    val icon: String = "",
    val id: String?,
    val name: String,
    val scope: String?,
    val title: String?,
    var flipImages: ArrayList<String>?
)
