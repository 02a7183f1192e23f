/*
 * Carries a title with its foreground and background colours, all as strings.
 */
package com.telnorio.hazer.core.data.source.entity.close_credit

data class CloseCreditOwnershipEntity(
    val title: String,
    val fgColor: String,
    val bgColor: String

)
