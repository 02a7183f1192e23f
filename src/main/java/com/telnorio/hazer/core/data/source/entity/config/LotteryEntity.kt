/*
 * Groups a title, a required list of names and a button entity.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class LotteryEntity(
    val button: ButtonEntity,
    val names: List<String>,
    val title: String
)
