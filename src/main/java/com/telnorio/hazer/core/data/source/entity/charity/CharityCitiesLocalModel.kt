/*
 * Pairs a city's title and id with its parent's id, without parceling.
 */
package com.telnorio.hazer.core.data.source.entity.charity

data class CharityCitiesLocalModel(
    val title: String,
    val id: String,
    val parentId: String
)
