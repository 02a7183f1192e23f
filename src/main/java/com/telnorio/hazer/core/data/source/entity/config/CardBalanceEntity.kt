/*
 * Card balance display fields, all nullable and none with a default, so each must be passed.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class CardBalanceEntity(
    val status: String?,
    val color: String?,
    val content: String?,
    val from: String?,
    val to: String?
)
