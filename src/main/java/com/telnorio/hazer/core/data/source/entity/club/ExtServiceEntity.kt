/*
 * One external service entry with action, type, title, image and nullable extra data.
 */
package com.telnorio.hazer.core.data.source.entity.club

data class ExtServiceEntity(
    val action: String?,
    val actionType: String?,
    val extraData: ExtraDataEntity?,
    val imageUrl: String?,
    val title: String?,
    val type: String?
)
