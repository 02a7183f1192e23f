/*
 * Pairs an id with a url as an immutable data-class value.
 */
package com.telnorio.hazer.core.data.source.entity.hub

data class HubAddCardEntity(
    val id: String,
    val url: String
)
