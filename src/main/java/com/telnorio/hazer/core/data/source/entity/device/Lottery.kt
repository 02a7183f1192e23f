/*
 * Lottery entry pairing a Button with a list of names and a title.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class Lottery(
    val button: Button,
    val names: List<String>,
    val title: String
)
